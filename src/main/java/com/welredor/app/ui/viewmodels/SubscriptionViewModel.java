package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import account.CountResponse;
import account.SubscriptionCode;
import consumers.LiveDataSetter;
import content.SourceList;
import db.ExpiryResult;
import handlers.ErrorHandler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiService;
import settings.SettingsManager;

/**
 * The home screen's subscription state: the plans on offer, whether the PayPal or card plan of
 * the signed-in user has run out, and cancelling an ended plan.
 */
public class SubscriptionViewModel extends BaseViewModel {
    public final ApiService apiService;
    public final SettingsManager settingsManager;

    private Disposable stripeCheck;

    /** The plans on offer, loaded when the view model is made. */
    public final MutableLiveData<SourceList> plansResult = new MutableLiveData<>();
    /** The plans under the name the profile panel observes. */
    public final MutableLiveData<SourceList> profileLiveData = plansResult;
    /** "expired" when the PayPal plan has ended. */
    public final MutableLiveData<ExpiryResult> paypalStatus = new MutableLiveData<>();
    /** The days left of the card plan; zero or less when it has ended. */
    public final MutableLiveData<CountResponse> stripeStatus = new MutableLiveData<>();
    /** The account after a cancellation. */
    public final MutableLiveData<SubscriptionCode> cancelResult = new MutableLiveData<>();
    /** The account after an ended card plan was cancelled. */
    public final MutableLiveData<SubscriptionCode> expiryResult = new MutableLiveData<>();
    /** The account after an ended PayPal plan was cancelled. */
    public final MutableLiveData<SubscriptionCode> statusResult = new MutableLiveData<>();

    public SubscriptionViewModel(ApiService apiService, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
        load(apiService.getPlans(code(settingsManager)), plansResult);
    }

    public void checkPaypalStatus() {
        load(apiService.isExpired(), paypalStatus);
    }

    /**
     * Prepares the card (Stripe) status check: a check still running from an earlier call is
     * dropped, so the status the profile panel observes is the one of the check that follows.
     */
    public void initStripe() {
        if (stripeCheck != null) {
            stripeCheck.dispose();
            stripeCheck = null;
        }
    }

    public void checkStripeStatus() {
        stripeCheck = load(apiService.getExpirationCount(), stripeStatus);
    }

    public void cancelSubscription() {
        load(apiService.cancelSubscription(), cancelResult);
    }

    /** Cancels the ended card plan. */
    public void requestExpiry() {
        load(apiService.cancelSubscription(), expiryResult);
    }

    /** Cancels the ended PayPal plan. */
    public void requestStatus() {
        load(apiService.cancelPaypalSubscription(), statusResult);
    }

    private <T> Disposable load(Observable<T> source, MutableLiveData<T> result) {
        Disposable request = source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(result, 0), new ErrorHandler(this, 0));
        compositeDisposable.add(request);
        return request;
    }
}
