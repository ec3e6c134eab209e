// Stand-in for the IronSource / LevelPlay SDK: no network. Loads (banner included) report ready / available and
// shows report opened, succeeded, for rewarded video the reward, then closed, to both the
// LevelPlay and the older listener, on the main looper. A test makes the next load or show fail
// with IronSource.failNextLoad(true) / IronSource.failNextShow(true).
package com.ironsource.mediationsdk;

import adswitch.NextFailure;
import android.content.Context;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static final NextFailure LOAD = new NextFailure(), SHOW = new NextFailure();
    private static InterstitialListener interstitialListener;
    private static LevelPlayInterstitialListener levelPlayInterstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static LevelPlayRewardedVideoListener levelPlayRewardedVideoListener;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    /** Makes the next load report a failure. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    /** Makes the next show report a failure. */
    public static void failNextShow(boolean fail) {
        SHOW.set(fail);
    }

    /**
     * Empty in this stub: every argument is ignored and nothing is initialized, so loads and shows
     * here work without it. The real SDK must be initialized with the app key before its ad units
     * load.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedVideoListener = listener;
    }

    /** Loads a banner into banner; its LevelPlay banner listener hears loaded or load failed. */
    public static void loadBanner(final IronSourceBannerLayout banner) {
        final boolean fail = LOAD.take();
        NextFailure.post(() -> {
            LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
            } else {
                listener.onAdLoaded(new AdInfo());
            }
        });
    }

    public static void loadInterstitial() {
        final boolean fail = LOAD.take();
        NextFailure.post(() -> {
            InterstitialListener old = interstitialListener;
            LevelPlayInterstitialListener levelPlay = levelPlayInterstitialListener;
            if (fail) {
                IronSourceError error = new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
                if (levelPlay != null) {
                    levelPlay.onAdLoadFailed(error);
                }
                if (old != null) {
                    old.onInterstitialAdLoadFailed(error);
                }
                return;
            }
            if (levelPlay != null) {
                levelPlay.onAdReady(new AdInfo());
            }
            if (old != null) {
                old.onInterstitialAdReady();
            }
        });
    }

    /**
     * Runs the whole show at once, whether or not an interstitial was loaded. The real SDK reports
     * a show failure when no ad is ready, and it calls closed only when the user closes the ad.
     */
    public static void showInterstitial(final String placementName) {
        final boolean fail = SHOW.take();
        NextFailure.post(() -> {
            InterstitialListener old = interstitialListener;
            LevelPlayInterstitialListener levelPlay = levelPlayInterstitialListener;
            AdInfo adInfo = new AdInfo();
            if (fail) {
                IronSourceError error = new IronSourceError(IronSourceError.ERROR_CODE_GENERIC, "Interstitial show failed");
                if (levelPlay != null) {
                    levelPlay.onAdShowFailed(error, adInfo);
                }
                if (old != null) {
                    old.onInterstitialAdShowFailed(error);
                }
                return;
            }
            if (levelPlay != null) {
                levelPlay.onAdOpened(adInfo);
                levelPlay.onAdShowSucceeded(adInfo);
            }
            if (old != null) {
                old.onInterstitialAdOpened();
                old.onInterstitialAdShowSucceeded();
            }
            if (levelPlay != null) {
                levelPlay.onAdClosed(adInfo);
            }
            if (old != null) {
                old.onInterstitialAdClosed();
            }
        });
    }

    public static void loadRewardedVideo() {
        final boolean fail = LOAD.take();
        NextFailure.post(() -> {
            RewardedVideoListener old = rewardedVideoListener;
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedVideoListener;
            if (levelPlay != null) {
                if (fail) {
                    levelPlay.onAdUnavailable();
                } else {
                    levelPlay.onAdAvailable(new AdInfo());
                }
            }
            if (old != null) {
                old.onRewardedVideoAvailabilityChanged(!fail);
            }
        });
    }

    public static void showRewardedVideo() {
        showRewardedVideo("DefaultRewardedVideo");
    }

    /**
     * Shows even if no video was loaded, and closes at once. The reward has an empty name and
     * amount 1, whereas the real SDK fails the show when no ad is available and uses the reward
     * set for the placement.
     */
    public static void showRewardedVideo(final String placementName) {
        final boolean fail = SHOW.take();
        NextFailure.post(() -> {
            RewardedVideoListener old = rewardedVideoListener;
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedVideoListener;
            AdInfo adInfo = new AdInfo();
            if (fail) {
                IronSourceError error = new IronSourceError(IronSourceError.ERROR_CODE_GENERIC, "Rewarded video show failed");
                if (levelPlay != null) {
                    levelPlay.onAdShowFailed(error, adInfo);
                }
                if (old != null) {
                    old.onRewardedVideoAdShowFailed(error);
                }
                return;
            }
            Placement placement = new Placement(placementName, "", 1);
            if (levelPlay != null) {
                levelPlay.onAdOpened(adInfo);
            }
            if (old != null) {
                old.onRewardedVideoAdOpened();
                old.onRewardedVideoAdStarted();
                old.onRewardedVideoAdEnded();
            }
            if (levelPlay != null) {
                levelPlay.onAdRewarded(placement, adInfo);
            }
            if (old != null) {
                old.onRewardedVideoAdRewarded(placement);
            }
            if (levelPlay != null) {
                levelPlay.onAdClosed(adInfo);
            }
            if (old != null) {
                old.onRewardedVideoAdClosed();
            }
        });
    }
}
