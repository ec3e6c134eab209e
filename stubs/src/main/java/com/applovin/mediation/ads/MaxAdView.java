// Stand-in for the AppLovin MAX SDK: a banner view; a plain FrameLayout with no content. loadAd()
// reports loaded (or, after AppLovinSdk.failNextLoad(true), load failed) to its listener on the
// main looper, through the native ad loader stand-in's load.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, getContext());
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onNativeAdLoadFailed(String unitId, MaxError error) {
                if (listener != null) {
                    listener.onAdLoadFailed(unitId, error);
                }
            }
        });
        loader.loadAd();
    }

    public void destroy() {
        listener = null;
    }
}
