package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import account.SubscriptionCode;
import config.AppSettings;
import consumers.LiveDataSetter;
import app.ui.callbacks.ActionDispatcher;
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
    /** The account after a plan with no days left was cancelled. */
    public final MutableLiveData<SubscriptionCode> status = new MutableLiveData<>();
    /** The same account under the name the expiry check observes. */
    public final MutableLiveData<SubscriptionCode> subscriptionStatus = status;

    public SettingsViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /** Fetches the settings for the purchase code; they are kept across restarts. */
    public void loadSettings(String code) {
        compositeDisposable.add(repository.getSettings(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(settingsLiveData, 0), new ActionDispatcher(this, 19)));
    }

    /** Cancels the signed-in user's plan once it has no days left. */
    public void fetchStatus() {
        compositeDisposable.add(repository.apiService.cancelSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(status, 0), new ActionDispatcher(this, 19)));
    }

    /** An expired plan: it is cancelled, and the account is posted to subscriptionStatus. */
    public void updateSubscriptionStatus() {
        fetchStatus();
    }
}
