// Stand-in for the AdMob SDK: an interstitial ad. load() reports on the main looper; show()
// reports shown, impression, then dismissed. MobileAds.failNextLoad/failNextShow make the next
// load or show fail.
package com.google.android.gms.ads.interstitial;

import adswitch.NextFailure;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        final boolean fail = MobileAds.LOAD.take();
        NextFailure.post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        final boolean fail = MobileAds.SHOW.take();
        NextFailure.post(() -> {
            // The callback is read when the event fires: callers may set it after show().
            final FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) {
                return;
            }
            if (fail) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(0, "The ad could not be shown.", "com.google.android.gms.ads"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
