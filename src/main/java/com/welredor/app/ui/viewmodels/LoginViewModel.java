package com.welredor.app.ui.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.function.Supplier;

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

    /** The view models of a details screen: this one (signed in through authRepository) and the screen's own. */
    public static ViewModelProvider provider(ViewModelStoreOwner owner, AuthRepository authRepository,
                                             Supplier<ViewModel> screenModel) {
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass == LoginViewModel.class) {
                    return (T) new LoginViewModel(authRepository);
                }
                return (T) screenModel.get();
            }
        });
    }
}
