// Stand-in for the AppLovin MAX SDK: an interstitial ad (see MaxFullscreenAd for its events).
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, false);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }

    /** Destroys the ad: the stand-in's ads hold nothing to release. */
    public void destroy() {
    }
}
