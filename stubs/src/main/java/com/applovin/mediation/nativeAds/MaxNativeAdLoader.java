// Stand-in for the AppLovin MAX SDK: loads a native ad into an empty MaxNativeAdView on the main
// looper; after AppLovinSdk.failNextLoad(true) the next load fails.
package com.applovin.mediation.nativeAds;

import adswitch.NextFailure;
import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fail = AppLovinSdk.LOAD.take();
        NextFailure.post(() -> {
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                    @Override
                    public int getCode() {
                        return 204;
                    }

                    @Override
                    public String getMessage() {
                        return "No fill";
                    }
                });
                return;
            }
            MaxAd ad = () -> adUnitId;
            listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
        });
    }

    /** Destroys a loaded ad: the stand-in's ads hold nothing to release. */
    public void destroy(MaxAd ad) {
    }

    /** Destroys the loader: a load still pending reports to no listener. */
    public void destroy() {
        listener = null;
    }
}
