// Stand-in for the AdMob SDK: a banner; a plain FrameLayout with no content. loadAd() reports the
// banner loaded to its AdListener on the main looper; MobileAds.failNextLoad(true) makes the next
// load report a failure.
package com.google.android.gms.ads;

import adswitch.NextFailure;
import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean fail = MobileAds.LOAD.take();
        NextFailure.post(() -> {
            AdListener target = adListener;
            if (target == null) {
                return;
            }
            if (fail) {
                target.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                target.onAdLoaded();
            }
        });
    }
}
