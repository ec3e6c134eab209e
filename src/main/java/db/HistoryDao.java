package db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.model.media.LatestEpisode;
import entities.History;

/**
 * Watch history rows of the local database.
 */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Delete
    void delete(History history);

    @Query("DELETE FROM `history`")
    void clear();

    @Query("SELECT EXISTS(SELECT 1 FROM `history` WHERE `id` = :id)")
    boolean hasHistory(int id);

    /**
     * The last episode watched of a title, for its details screen's resume block: the row's name, its
     * episode id (kept as tmdbId) and the title id.
     */
    @Query("SELECT `name`, `tmdbId` AS `episodeId`, `mediaId` FROM `history` WHERE `id` = :id AND `mediaType` = :type LIMIT 1")
    LiveData<LatestEpisode> getHistory(int id, String type);

    /** Every row, the last one written first. */
    @Query("SELECT * FROM `history` ORDER BY `rowid` DESC")
    LiveData<List<History>> getAll();
}
