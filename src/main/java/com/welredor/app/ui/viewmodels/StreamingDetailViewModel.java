/*
 * Loads one live stream by id and publishes it in details for the detail screen. The request runs
 * on an IO thread and its answer is delivered on the main thread. The services come from the
 * constructor and never change after that. The subscription is kept in the shared
 * compositeDisposable.
 */
package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.managers.TokenManager;
import content.SourceList;
import consumers.LiveDataSetter;
import app.converter.CallbackHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaItem3;
import repositories.ApiService;
import settings.SettingsManager;
import states.WatchlistState;

/**
 * Live streaming details screen: the stream, its sources and the result of a sent report.
 */
public class StreamingDetailViewModel extends BaseViewModel {
    public final ApiService repository;
    /** The same repository under the name some screens use. */
    public final ApiService apiService;
    public final TokenManager tokenManager;
    public final SettingsManager settingsManager;

    public final MutableLiveData<MediaItem3> details = new MutableLiveData<>();
    public final MutableLiveData<SourceList> sourcesLiveData = new MutableLiveData<>();
    public final MutableLiveData<WatchlistState> watchlistState = new MutableLiveData<>();

    /**
     * Stores the one ApiService under both field names, so repository and apiService always refer
     * to the same object.
     */
    public StreamingDetailViewModel(ApiService repository, TokenManager tokenManager, SettingsManager settingsManager) {
        this.repository = repository;
        this.apiService = repository;
        this.tokenManager = tokenManager;
        this.settingsManager = settingsManager;
    }

    /** Loads the stream with this id into details. */
    public void loadDetails(int id) {
        // The int id is sent as text, e.g. 42 becomes "42", along with the value
        // code(settingsManager) returns. A failure goes to CallbackHandler and details is left
        // unchanged.
        compositeDisposable.add(repository.apiService.getStreamShow(String.valueOf(id), code(settingsManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(details, 0), new CallbackHandler(this, 16)));
    }
}
