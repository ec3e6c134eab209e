package com.welredor.app.ui.viewmodels;

import repository.MediaRepository;

/**
 * Search screen; the queries go through the repository's backend service.
 */
public class SearchViewModel extends BaseViewModel {
    public final MediaRepository repository;
    /** The answer to the last query, read by the results screen. */
    public final androidx.lifecycle.MutableLiveData<responses.SearchResponse> searchResults = new androidx.lifecycle.MutableLiveData<>();

    public SearchViewModel(MediaRepository repository) {
        this.repository = repository;
    }
}
