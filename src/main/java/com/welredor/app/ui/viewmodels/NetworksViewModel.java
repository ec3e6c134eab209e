package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

/**
 * The category the user picked and the search text; the screen's list follows them.
 */
public class NetworksViewModel extends BaseViewModel {
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    public final MutableLiveData<String> query = new MutableLiveData<>();
}
