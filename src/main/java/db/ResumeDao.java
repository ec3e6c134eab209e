/*
 * Room data access for the resume table: save inserts a row and replaces any row that clashes on a
 * unique key, delete removes one row, clear empties the table, and getResume observes one row.
 */
package db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Resume positions of the local database, one per media id and type.
 */
@Dao
public interface ResumeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(DownloadProgress progress);

    @Delete
    void delete(DownloadProgress progress);

    @Query("DELETE FROM `resume`")
    void clear();

    /**
     * LIMIT 1 gives at most one row, and the LiveData holds null while no row matches this id and
     * type.
     */
    @Query("SELECT * FROM `resume` WHERE `mediaId` = :mediaId AND `type` = :type LIMIT 1")
    LiveData<DownloadProgress> getResume(int mediaId, String type);
}
