package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import episodes.TypedMediaPage;
import media.MediaItem3;
import network.ApiService;
import retrofit2.Response;
import settings.SettingsManager;

/**
 * The paged list of the backend's "media/{type}" route for the type a screen picked ("topteen",
 * "latestanimes", "streaming", ...); a new type starts a new list. A failed page ends the list and is reported.
 */
final class MediaTypePages {
    private MediaTypePages() {
    }

    static LiveData<PagedList<MediaItem3>> of(LiveData<String> type, ApiService apiService,
                                              SettingsManager settingsManager, BaseViewModel owner) {
        return Transformations.switchMap(type, picked -> GenresViewModel.pagedItems((code, page) -> {
            Response<TypedMediaPage> response = apiService.getMediaByType(picked, code, page).execute();
            return response.isSuccessful() && response.body() != null ? response.body().getData() : null;
        }, () -> BaseViewModel.code(settingsManager), owner::onError));
    }

    /** As of, with the pages read as episodes. */
    static LiveData<PagedList<models.MediaItem2>> episodes(LiveData<String> type, ApiService apiService,
                                                          SettingsManager settingsManager, BaseViewModel owner) {
        return Transformations.switchMap(type, picked -> GenresViewModel.pagedItems((code, page) -> {
            Response<episodes.EpisodesPage> response = apiService.getEpisodesByType(picked, code, page).execute();
            return response.isSuccessful() && response.body() != null ? response.body().getData() : null;
        }, () -> BaseViewModel.code(settingsManager), owner::onError));
    }
}
