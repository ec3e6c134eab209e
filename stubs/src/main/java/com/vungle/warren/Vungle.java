// Stand-in for the Vungle 6 SDK: no network. loadAd() reports the placement loaded and playAd()
// reports start, viewed, rewarded, then the end, all on the main looper. A test makes the next
// load or play fail with Vungle.failNextLoad(true) / Vungle.failNextShow(true).
package com.vungle.warren;

import adswitch.NextFailure;
import com.vungle.warren.error.VungleException;

public final class Vungle {
    private static final NextFailure LOAD = new NextFailure(), SHOW = new NextFailure();

    private Vungle() {
    }

    /** Makes the next loadAd report an error. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    /** Makes the next playAd report an error. */
    public static void failNextShow(boolean fail) {
        SHOW.set(fail);
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(final String placementId, AdConfig settings, final LoadAdCallback callback) {
        final boolean fail = LOAD.take();
        NextFailure.post(() -> {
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
        final boolean fail = SHOW.take();
        NextFailure.post(() -> {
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
