package com.welredor.app.ui.viewmodels;

import repository.MediaRepository;

/**
 * Search screen; the queries go through the repository's backend service.
 */
public class SearchViewModel extends BaseViewModel {
    public final MediaRepository repository;

    public SearchViewModel(MediaRepository repository) {
        this.repository = repository;
    }
}
