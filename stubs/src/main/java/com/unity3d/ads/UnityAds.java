// Stand-in for the Unity Ads SDK: no network. load() reports the placement loaded and show()
// reports start then COMPLETED, both on the main looper. A test makes the next load or show fail
// with UnityAds.failNextLoad(true) / UnityAds.failNextShow(true).
package com.unity3d.ads;

import adswitch.NextFailure;
import android.app.Activity;

public final class UnityAds {
    private static final NextFailure LOAD = new NextFailure(), SHOW = new NextFailure();

    private UnityAds() {
    }

    /** Makes the next load report a failure. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    /** Makes the next show report a failure. */
    public static void failNextShow(boolean fail) {
        SHOW.set(fail);
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        final boolean fail = LOAD.take();
        NextFailure.post(() -> {
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, final String placementId, final IUnityAdsShowListener listener) {
        final boolean fail = SHOW.take();
        NextFailure.post(() -> {
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        NO_FILL,
        TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED,
        NOT_READY,
        VIDEO_PLAYER_ERROR,
        INVALID_ARGUMENT,
        NO_CONNECTION,
        ALREADY_SHOWING,
        INTERNAL_ERROR,
        TIMEOUT
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
