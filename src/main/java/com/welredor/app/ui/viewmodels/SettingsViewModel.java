package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import config.AppSettings;
import consumers.LiveDataSetter;
import handlers.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;

/**
 * App settings from the backend: loading them stores them in the settings manager and
 * publishes them.
 */
public class SettingsViewModel extends BaseViewModel {
    public final MediaRepository repository;
    public final MutableLiveData<AppSettings> settingsLiveData = new MutableLiveData<>();

    public SettingsViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /** Fetches the settings for the purchase code; they are kept across restarts. */
    public void loadSettings(String code) {
        compositeDisposable.add(repository.getSettings(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(settingsLiveData, 0), new ErrorHandler(this, 0)));
    }
}
