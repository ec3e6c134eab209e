package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

/**
 * Home screen: the row (category) the user picked; the screen loads that row's list.
 */
public class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
}
