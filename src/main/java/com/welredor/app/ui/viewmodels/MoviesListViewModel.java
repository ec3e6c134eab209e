package com.welredor.app.ui.viewmodels;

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
}
