package repository;

import account.AuthResponse;
import io.reactivex.Observable;
import managers.AuthManager;
import managers.Settings2;
import network.ApiService;

/**
 * Sign-in, the account and the favourite checks of the signed-in user. A successful login is
 * kept (token and user) so that the next requests carry it and the premium gate sees the user.
 */
public class AuthRepository {
    public final ApiService apiService;
    public final ApiService api;
    public final ApiService authApi;
    public final Settings2 loginStore;
    public final AuthManager authManager;

    public AuthRepository(ApiService apiService, Settings2 loginStore, AuthManager authManager) {
        this.apiService = apiService;
        this.api = apiService;
        this.authApi = apiService;
        this.loginStore = loginStore;
        this.authManager = authManager;
    }

    /** Logs in; on success the login, its token and the user are stored. */
    public Observable<AuthResponse> login(String username, String password) {
        return apiService.login(username, password).doOnNext(response -> {
            loginStore.saveLogin(response);
            authManager.saveUser(response.getUser());
        });
    }

    /** Loads the account of the signed-in user and keeps its premium state. */
    public Observable<account.SubscriptionCode> refreshAccount() {
        return apiService.getUser().doOnNext(authManager::saveAccount);
    }

    /** Forgets the login, the token and the user. */
    public void logout() {
        loginStore.clear();
        authManager.clear();
    }
}
