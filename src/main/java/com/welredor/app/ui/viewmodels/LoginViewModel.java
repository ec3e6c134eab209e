package com.welredor.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import db.WatchlistResult;
import repository.AuthRepository;

/**
 * Signed-in state on the details screens: whether the title is in the user's favourites and
 * watchlist on the backend.
 */
public class LoginViewModel extends BaseViewModel {
    public final AuthRepository authRepository;

    public final MutableLiveData<WatchlistResult> watchlistResult = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResult> favoriteStatus = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResult> favoriteLiveData = new MutableLiveData<>();

    public LoginViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }
}
