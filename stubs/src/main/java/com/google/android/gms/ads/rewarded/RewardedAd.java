// Stand-in for the AdMob SDK: a rewarded ad. load() reports on the main looper; show() reports
// shown, impression, the reward (amount 1), then dismissed. MobileAds.failNextLoad/failNextShow
// make the next load or show fail.
package com.google.android.gms.ads.rewarded;

import adswitch.NextFailure;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        final boolean fail = MobileAds.LOAD.take();
        NextFailure.post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Activity ignored; nothing is displayed and dismissal follows the reward in the same posted
     * task, whereas the real ad dismisses when the user closes it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        final boolean fail = MobileAds.SHOW.take();
        NextFailure.post(() -> {
            // The callback is read when the event fires: callers may set it after show().
            final FullScreenContentCallback callback = fullScreenContentCallback;
            if (fail) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(0, "The ad could not be shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (listener != null) {
                listener.onUserEarnedReward(new Reward());
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /**
     * Amount 1 and empty type are fixed; real rewards take them from the ad unit's settings.
     */
    private static final class Reward implements RewardItem {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "";
        }
    }
}
