/*
 * Saves, reads and clears the signed-in user's access and refresh tokens in the private
 * preferences file "token". saveToken writes both keys in a single edit, getToken builds a new
 * Token from the stored strings on each call, and deleteToken removes both keys.
 */
package app.managers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the access and refresh tokens of the signed-in user in SharedPreferences.
 */
public class TokenManager {
    public static final String PREFS_NAME = "token";
    static final String KEY_ACCESS = "access_token";
    static final String KEY_REFRESH = "refresh_token";

    /** The stored token pair; both null when nobody is signed in. */
    public static final class Token {
        public final String accessToken;
        public final String refreshToken;

        public Token(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        public String getAccessToken() {
            return accessToken;
        }

        /**
         * Returns the access token, the same value as getAccessToken.
         */
        public String getToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }

    private final SharedPreferences prefs;

    public TokenManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public TokenManager(Context context) {
        this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    public void saveToken(String accessToken, String refreshToken) {
        // apply makes the new pair visible to readers of these preferences at once and writes it
        // to disk in the background.
        prefs.edit().putString(KEY_ACCESS, accessToken).putString(KEY_REFRESH, refreshToken).apply();
    }

    public Token getToken() {
        // A key that was never saved, or was deleted, reads as null.
        return new Token(prefs.getString(KEY_ACCESS, null), prefs.getString(KEY_REFRESH, null));
    }

    public void deleteToken() {
        prefs.edit().remove(KEY_ACCESS).remove(KEY_REFRESH).apply();
    }
}
