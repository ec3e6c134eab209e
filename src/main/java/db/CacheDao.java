package db;

import androidx.lifecycle.LiveData;

import java.util.List;

import entities.CachedItem;

/**
 * Titles cached on the device.
 */
public interface CacheDao {

    void insert(CachedItem item);

    void delete(CachedItem item);

    void clear();

    LiveData<List<CachedItem>> getAll();
}
