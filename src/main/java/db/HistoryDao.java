package db;

import androidx.lifecycle.LiveData;

import java.util.List;

import entities.History;

/**
 * Watch history rows of the local database.
 */
public interface HistoryDao {

    void insert(History history);

    void delete(History history);

    void clear();

    boolean hasHistory(int id);

    LiveData<History> getHistory(int id, String type);

    /** Every row, the last one written first. */
    LiveData<List<History>> getAll();
}
