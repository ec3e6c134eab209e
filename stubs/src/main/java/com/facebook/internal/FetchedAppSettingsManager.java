// Stand-in for the Facebook Android SDK (com.facebook.internal): app settings fetched from the Facebook
// service. b(callback) is the shrunk "settings loaded" step; no settings can be fetched here, so the
// callback is told the fetch failed.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    private FetchedAppSettingsManager() {
    }

    public interface FetchedAppSettingsCallback {
        void onSuccess(Object fetchedAppSettings);

        void onError();
    }

    public static void b(FetchedAppSettingsCallback callback) {
        callback.onError();
    }
}
