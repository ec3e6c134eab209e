package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import consumers.LiveDataSetter;
import content.SourceList;
import app.converter.CallbackHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import media.MediaItem3;
import network.ApiService;
import settings.SettingsManager;

/**
 * Home screen: the row (category) the user picked; the screen loads that row's list.
 */
public class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();
    /** The home rows (featured, media list, series, streaming, top ten, casters, ...), once loaded. */
    public final MutableLiveData<SourceList> homeContent = new MutableLiveData<>();
    /** The same home answer read as its other rows (latest episodes, popular, this week, picks, pinned, recents). */
    public final MutableLiveData<app.home.ContentResponse> homeSections = new MutableLiveData<>();
    /** The licence check's answer for the app's purchase code, once it arrives. */
    public final MutableLiveData<app.status.AppStatus> appStatus = new MutableLiveData<>();
    private final LiveData<PagedList<MediaItem3>> items;
    private final ApiService apiService;
    private final SettingsManager settingsManager;

    public HomeViewModel(ApiService apiService, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
        items = MediaTypePages.of(selectedCategory, apiService, settingsManager, this);
    }

    /** The paged titles of the picked row ("topteen", "latestanimes", "choosed", ...). */
    public LiveData<PagedList<MediaItem3>> getItems() {
        return items;
    }

    /** Asks the licence check about the purchase code; the answer goes to appStatus. */
    public void checkLicence(String purchaseCode) {
        compositeDisposable.add(apiService.checkLicence(utils.AppConfig.LICENCE_URL + purchaseCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(appStatus, 0), new CallbackHandler(this, 11)));
    }

    /** Loads the home rows into homeContent and homeSections. */
    public void loadHome() {
        compositeDisposable.add(apiService.getMobileMedia(code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(homeContent, 0), new CallbackHandler(this, 11)));
        compositeDisposable.add(apiService.getHomeContent(code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(homeSections, 0), new CallbackHandler(this, 11)));
    }
}
