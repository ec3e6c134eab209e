/*
 * Room access to the cache table: add or replace a row, remove one, empty the table, and observe
 * all rows.
 */
package db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import entities.CachedItem;

/**
 * Titles cached on the device.
 */
@Dao
public interface CacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CachedItem item);

    @Delete
    void delete(CachedItem item);

    @Query("DELETE FROM `cache`")
    void clear();

    /**
     * Puts the newest insert first; the LiveData re-queries whenever Room sees the table change.
     */
    @Query("SELECT * FROM `cache` ORDER BY `rowid` DESC")
    LiveData<List<CachedItem>> getAll();
}
