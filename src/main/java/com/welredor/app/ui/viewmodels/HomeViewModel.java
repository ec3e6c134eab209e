package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import media.MediaItem3;
import network.ApiService;
import settings.SettingsManager;

/**
 * Home screen: the row (category) the user picked; the screen loads that row's list.
 */
public class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    private final LiveData<PagedList<MediaItem3>> items;

    public HomeViewModel(ApiService apiService, SettingsManager settingsManager) {
        items = MediaTypePages.of(selectedCategory, apiService, settingsManager, this);
    }

    /** The paged titles of the picked row ("topteen", "latestanimes", "choosed", ...). */
    public LiveData<PagedList<MediaItem3>> getItems() {
        return items;
    }
}
