// Stand-in for the Appnext SDK: what interstitial and rewarded video ads share. loadAd() reports
// loaded (or, after Appnext.failNextLoad(true), an error); showAd() reports opened, for a video
// its end, then closed (or, after Appnext.failNextShow(true), an error). Events arrive on the main
// looper.
package com.appnext.core;

import adswitch.NextFailure;
import android.content.Context;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public abstract class Ad {
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private boolean loaded;

    protected Ad(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementID() {
        return placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        this.onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        final boolean fail = Appnext.LOAD.take();
        NextFailure.post(() -> {
            loaded = !fail;
            if (fail) {
                if (onAdError != null) {
                    onAdError.adError("No Ads");
                }
            } else if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, creativeType());
            }
        });
    }

    public void showAd() {
        final boolean fail = Appnext.SHOW.take();
        loaded = false;
        NextFailure.post(() -> {
            if (fail) {
                if (onAdError != null) {
                    onAdError.adError("Ad not ready");
                }
                return;
            }
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            onShown();
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    /** The creative type a load reports. */
    protected abstract AppnextAdCreativeType creativeType();

    /** Called between opened and closed when the ad is shown. */
    protected void onShown() {
    }
}
