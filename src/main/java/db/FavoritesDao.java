/*
 * Room access to the favorites table, with reads that observe changes through LiveData.
 */
package db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entities.MediaEntity;

/**
 * My List: the titles kept as favourites in the local database (movies, series, animes, channels).
 */
@Dao
public interface FavoritesDao {

    /**
     * save and insert are the same REPLACE insert, so either one overwrites a conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(MediaEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaEntity entity);

    @Update
    void update(MediaEntity entity);

    @Delete
    void delete(MediaEntity entity);

    @Query("DELETE FROM `favorites`")
    void clear();

    @Query("SELECT EXISTS(SELECT 1 FROM `favorites` WHERE `id` = :id)")
    boolean isFavorite(int id);

    /**
     * Runs the same query as isFavorite, so a title is in the watchlist exactly when it has a
     * favorites row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM `favorites` WHERE `id` = :id)")
    boolean isInWatchlist(int id);

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM `favorites` WHERE `id` = :id LIMIT 1")
    LiveData<MediaEntity> getById(int id);

    @Query("SELECT * FROM `favorites` ORDER BY `rowid` DESC")
    LiveData<List<MediaEntity>> getAll();
}
