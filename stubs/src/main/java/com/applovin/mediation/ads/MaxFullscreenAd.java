// Stand-in for the AppLovin MAX SDK: what the interstitial and rewarded stand-ins share. loadAd()
// reports loaded (or, after AppLovinSdk.failNextLoad(true), load failed) on the main looper;
// showAd() on a ready ad reports displayed, for a rewarded ad started, completed and the reward,
// then hidden; showing an ad that is not ready, or after AppLovinSdk.failNextShow(true), reports
// display failed.
package com.applovin.mediation.ads;

import adswitch.NextFailure;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

abstract class MaxFullscreenAd {
    private final String adUnitId;
    private final boolean rewarded;
    private MaxAdListener listener;
    private MaxAd loadedAd;

    MaxFullscreenAd(String adUnitId, boolean rewarded) {
        this.adUnitId = adUnitId;
        this.rewarded = rewarded;
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        final boolean fail = AppLovinSdk.LOAD.take();
        NextFailure.post(() -> {
            if (fail) {
                loadedAd = null;
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new Error(204, "No fill"));
                }
                return;
            }
            final MaxAd ad = () -> adUnitId;
            loadedAd = ad;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        final MaxAd ad = loadedAd;
        final boolean fail = AppLovinSdk.SHOW.take() || ad == null;
        loadedAd = null;
        NextFailure.post(() -> {
            // The listener is read when the event fires: callers may set it after showAd().
            final MaxAdListener target = listener;
            if (target == null) {
                return;
            }
            final MaxAd shown = ad != null ? ad : () -> adUnitId;
            if (fail) {
                target.onAdDisplayFailed(shown, new Error(-23, "Ad could not be displayed"));
                return;
            }
            target.onAdDisplayed(shown);
            if (rewarded && target instanceof MaxRewardedAdListener) {
                MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) target;
                rewardedListener.onRewardedVideoStarted(shown);
                rewardedListener.onRewardedVideoCompleted(shown);
                rewardedListener.onUserRewarded(shown, new Reward());
            }
            target.onAdHidden(shown);
        });
    }

    private static final class Error implements MaxError {
        private final int code;
        private final String message;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    private static final class Reward implements MaxReward {
        @Override
        public String getLabel() {
            return "";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    }
}
