package managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import account.AuthResponse;
import app.managers.TokenManager;

/**
 * Login preferences: the last login response and its access token. The auth interceptor reads
 * the token from here for every request.
 */
public class Settings2 {
    public static final String PREFS_NAME = "login";
    static final String KEY_LOGIN = "login";

    private final SharedPreferences prefs;
    private final TokenManager tokens;
    private final Gson gson = new Gson();

    public Settings2(SharedPreferences prefs) {
        this.prefs = prefs;
        this.tokens = new TokenManager(prefs);
    }

    /** The app's login store; its token is the one every TokenManager of the app reads. */
    public Settings2(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.tokens = new TokenManager(context);
    }

    /** Stores a successful login: the response and its token. */
    public void saveLogin(AuthResponse login) {
        prefs.edit().putString(KEY_LOGIN, gson.toJson(login)).apply();
        tokens.saveToken(login.getToken(), null);
    }

    /** The last login response; an empty one (no user, no token) when nobody is signed in. */
    public AuthResponse getAccount() {
        String json = prefs.getString(KEY_LOGIN, null);
        return json == null ? new AuthResponse() : gson.fromJson(json, AuthResponse.class);
    }

    /** The stored token; its access token is null when nobody is signed in. */
    public TokenManager.Token getLogin() {
        return tokens.getToken();
    }

    /** The stored token under the name the home screen uses. */
    public TokenManager.Token getAuth() {
        return getLogin();
    }

    /** The stored login under the name the player's premium path reads (null when signed out). */
    public AuthResponse getSettings() {
        return prefs.getString(KEY_LOGIN, null) == null ? null : getAccount();
    }

    public void clear() {
        prefs.edit().remove(KEY_LOGIN).apply();
        tokens.deleteToken();
    }
}
