// Stand-in for the AppLovin MAX SDK: a banner view; a plain FrameLayout with no content. loadAd()
// reports loaded (or, after AppLovinSdk.failNextLoad(true), load failed) to its listener on the
// main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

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
        final boolean fail = AppLovinSdk.takeLoadFailure();
        AppLovinSdk.post(() -> {
            MaxAdViewAdListener target = listener;
            if (target == null) {
                return;
            }
            if (fail) {
                target.onAdLoadFailed(adUnitId, new MaxError() {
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
            final MaxAd ad = () -> adUnitId;
            target.onAdLoaded(ad);
        });
    }

    public void destroy() {
        listener = null;
    }
}
