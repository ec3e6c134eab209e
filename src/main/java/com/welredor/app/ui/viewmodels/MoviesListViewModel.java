package com.welredor.app.ui.viewmodels;

import entities.MediaEntity;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;

/**
 * The user's lists (history, favourites).
 */
public class MoviesListViewModel extends BaseViewModel {
    public final MediaRepository mediaRepository;

    public MoviesListViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** Empties the watch history on this device. */
    public void clearHistory() {
        mediaRepository.historyDao.clear();
    }

    /** Takes a title off the local favourites; the database write runs off the main thread. */
    public void removeFavorite(MediaEntity entity) {
        disposables.add(Completable.fromAction(() -> mediaRepository.favoritesDao.delete(entity))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, this::onError));
    }
}
