package utils;

import android.content.Context;

import managers.Settings2;

/** Helpers for the backend requests. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The stored login token, or null when nobody is signed in. */
    public static String getAuthToken(Context context) {
        return new Settings2(context).getLogin().getAccessToken();
    }
}
