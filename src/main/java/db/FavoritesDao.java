package db;

import androidx.lifecycle.LiveData;

import java.util.List;

import entities.MediaEntity;

/**
 * My List: the titles kept as favourites in the local database (movies, series, animes, channels).
 */
public interface FavoritesDao {

    void save(MediaEntity entity);

    void insert(MediaEntity entity);

    void update(MediaEntity entity);

    void delete(MediaEntity entity);

    void clear();

    boolean isFavorite(int id);

    boolean isInWatchlist(int id);

    LiveData<MediaEntity> getById(int id);

    LiveData<List<MediaEntity>> getAll();
}
