package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import consumers.LiveDataSetter;
import handlers.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import settings.SettingsManager;
import suggest.SuggestResponse;

/**
 * A message the user writes to the app's team from the home screen, sent with the sender's name
 * as its title.
 */
public class MessageViewModel extends BaseViewModel {
    public final ApiClient repository;
    public final SettingsManager settingsManager;
    public final MutableLiveData<SuggestResponse> messageResult = new MutableLiveData<>();
    /** The same result under the name the home screen's comment dialog observes. */
    public final MutableLiveData<SuggestResponse> commentLiveData = messageResult;

    public MessageViewModel(ApiClient repository, SettingsManager settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    public void sendMessage(String name, String text) {
        compositeDisposable.add(repository.apiService.suggestMedia(code(settingsManager), name, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LiveDataSetter<>(messageResult, 0), new ErrorHandler(this, 0)));
    }

    public void addComment(String name, String text) {
        sendMessage(name, text);
    }
}
