package db;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.media.LatestEpisode;
import entities.History;

/**
 * Watch history rows of the local database.
 */
public interface HistoryDao {

    void insert(History history);

    void delete(History history);

    void clear();

    boolean hasHistory(int id);

    /** The last episode watched of a title, for its details screen's resume block. */
    LiveData<LatestEpisode> getHistory(int id, String type);

    /** Every row, the last one written first. */
    LiveData<List<History>> getAll();
}
