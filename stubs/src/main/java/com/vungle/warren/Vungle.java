// Stand-in for the Vungle 6 SDK: no network. loadAd() reports the placement loaded and playAd()
// reports start, viewed, rewarded, then the end, all on the main looper. A test makes the next
// load or play fail with Vungle.failNextLoad(true) / Vungle.failNextShow(true).
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;
import com.vungle.warren.error.VungleException;

public final class Vungle {
    private static boolean failLoad;
    private static boolean failShow;

    private Vungle() {
    }

    /** Makes the next loadAd report an error. */
    public static synchronized void failNextLoad(boolean fail) {
        failLoad = fail;
    }

    /** Makes the next playAd report an error. */
    public static synchronized void failNextShow(boolean fail) {
        failShow = fail;
    }

    private static synchronized boolean takeLoadFailure() {
        boolean fail = failLoad;
        failLoad = false;
        return fail;
    }

    private static synchronized boolean takeShowFailure() {
        boolean fail = failShow;
        failShow = false;
        return fail;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(final String placementId, AdConfig settings, final LoadAdCallback callback) {
        final boolean fail = takeLoadFailure();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (fail) {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
            } else {
                callback.onAdLoad(placementId);
            }
        });
    }

    public static void playAd(final String placementId, AdConfig settings, final PlayAdCallback callback) {
        final boolean fail = takeShowFailure();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (fail) {
                callback.onError(placementId, new VungleException(VungleException.AD_UNABLE_TO_PLAY));
                return;
            }
            callback.creativeId("");
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }

    /** Asks for the SDK configuration again: there is no server, so nothing changes. */
    public static void reConfigure() {
    }
}
