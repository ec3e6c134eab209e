package com.welredor.app.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * What the app's view models share: the subscriptions of their requests, disposed when the
 * screen goes away, and the last request error for the screen to show.
 */
public abstract class BaseViewModel extends ViewModel {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The same subscriptions under the name some screens use. */
    public final CompositeDisposable disposables = compositeDisposable;
    public final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    /** Error callback of the R8 lambda groups: hands the failure to the view model. */
    public static void handleError(BaseViewModel viewModel, Throwable error) {
        viewModel.onError(error);
    }

    public static void onLoadError(BaseViewModel viewModel, Throwable error) {
        viewModel.onError(error);
    }

    /**
     * Code of this installation's purchase, which the backend wants in most paths: the stored
     * settings' code, else the configured one (AppConfig.CODE) while the settings carry none.
     */
    protected static String code(settings.SettingsManager settingsManager) {
        String code = settingsManager.getSettings().code;
        return code != null ? code : utils.AppConfig.CODE;
    }

    /** Logs a failed request and publishes it. */
    public void onError(Throwable error) {
        Log.e(getClass().getSimpleName(), "request failed", error);
        errorLiveData.postValue(error);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
