package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import account.CountResponse;
import account.SubscriptionCode;
import config.AppSettings;
import consumers.LiveDataSetter;
import db.ExpiryResult;
import app.ui.callbacks.ActionDispatcher;
import io.reactivex.Observable;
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
    /** The expiry check of the signed-in user's plan: "expired" once it has ended. */
    public final MutableLiveData<ExpiryResult> expiry = new MutableLiveData<>();
    /** The days left of the signed-in user's card plan. */
    public final MutableLiveData<CountResponse> daysLeft = new MutableLiveData<>();

    public SettingsViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /** Fetches the settings for the purchase code; they are kept across restarts. */
    public void loadSettings(String code) {
        load(repository.getSettings(code), settingsLiveData);
    }

    /** Asks whether the signed-in user's plan has ended. */
    public void checkExpiry() {
        load(repository.apiService.isExpired(), expiry);
    }

    /** Asks how many days the signed-in user's card plan has left. */
    public void checkDaysLeft() {
        load(repository.apiService.getExpirationCount(), daysLeft);
    }

    /** Cancels the signed-in user's plan once it has no days left. */
    public void fetchStatus() {
        load(repository.apiService.cancelSubscription(), status);
    }

    private <T> void load(Observable<T> source, MutableLiveData<T> result) {
        compositeDisposable.add(source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(result, 0), new ActionDispatcher(this, 19)));
    }

    /** An expired plan: it is cancelled, and the account is posted to subscriptionStatus. */
    public void updateSubscriptionStatus() {
        fetchStatus();
    }
}
