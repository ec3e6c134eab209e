package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

/**
 * The category the user picked and the search text; the screen's list follows them.
 */
public class CastersViewModel extends BaseViewModel {
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    public final MutableLiveData<String> query = new MutableLiveData<>();
    /** The backend and settings the cast-member lists are read with (mappers.CastersMapper). */
    public final network.ApiService apiService;
    public final settings.SettingsManager settingsManager;

    public CastersViewModel() {
        this(null, null);
    }

    public CastersViewModel(network.ApiService apiService, settings.SettingsManager settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }
}
