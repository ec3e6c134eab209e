package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import media.MediaItem3;
import network.ApiService;
import settings.SettingsManager;

/**
 * The category the user picked and the search text; the screen's list follows them.
 */
public class StreamingGenresViewModel extends BaseViewModel {
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    public final MutableLiveData<String> query = new MutableLiveData<>();
    private final LiveData<PagedList<MediaItem3>> results;
    private final LiveData<PagedList<models.MediaItem2>> episodes;

    public StreamingGenresViewModel(ApiService apiService, SettingsManager settingsManager) {
        results = MediaTypePages.of(query, apiService, settingsManager, this);
        episodes = MediaTypePages.episodes(query, apiService, settingsManager, this);
    }

    /** The paged episodes of the list named by query ("seriesEpisodesAll", ...). */
    public LiveData<PagedList<models.MediaItem2>> getEpisodes() {
        return episodes;
    }

    /** The paged titles of the list named by query ("popularmovies", "trending", "streaming", ...). */
    public LiveData<PagedList<MediaItem3>> getResults() {
        return results;
    }
}
