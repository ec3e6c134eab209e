// Stand-in for the Appodeal SDK: no network. initialize() finishes (no errors) and then caches the
// requested ad types, reporting interstitial / rewarded video / banner loaded; show() reports shown, for a
// rewarded video finished (amount 1), then closed. Events arrive on the main looper. A test makes
// the next load or show fail with Appodeal.failNextLoad(true) / Appodeal.failNextShow(true).
package com.appodeal.ads;

import adswitch.NextFailure;
import android.app.Activity;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import java.util.ArrayList;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private static final NextFailure LOAD = new NextFailure(), SHOW = new NextFailure();
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;

    private Appodeal() {
    }

    /** Makes the next ad load (the caching after initialize) report a failure. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    /** Makes the next show report a failure. */
    public static void failNextShow(boolean fail) {
        SHOW.set(fail);
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialize(activity, appKey, adTypes, null);
    }

    public static void initialize(Activity activity, String appKey, final int adTypes,
                                  final ApdInitializationCallback callback) {
        NextFailure.post(() -> {
            if (callback != null) {
                callback.onInitializationFinished(new ArrayList());
            }
            cache(adTypes);
        });
    }

    private static void cache(int adTypes) {
        final boolean fail = LOAD.take();
        if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
            if (fail) {
                interstitialCallbacks.onInterstitialFailedToLoad();
            } else {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
        }
        if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
            if (fail) {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            } else {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        }
        if ((adTypes & BANNER) != 0 && bannerCallbacks != null) {
            if (fail) {
                bannerCallbacks.onBannerFailedToLoad();
            } else {
                // The banner height is fixed at 50 in this stub, while the Appodeal SDK passes the
                // height of the banner it actually loaded.
                bannerCallbacks.onBannerLoaded(50, false);
            }
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static boolean show(Activity activity, final int adType) {
        final boolean fail = SHOW.take();
        final InterstitialCallbacks interstitial = interstitialCallbacks;
        final RewardedVideoCallbacks rewarded = rewardedVideoCallbacks;
        final BannerCallbacks banner = bannerCallbacks;
        NextFailure.post(() -> {
            if ((adType & REWARDED_VIDEO) != 0 && rewarded != null) {
                if (fail) {
                    rewarded.onRewardedVideoShowFailed();
                } else {
                    rewarded.onRewardedVideoShown();
                    rewarded.onRewardedVideoFinished(1, "");
                    rewarded.onRewardedVideoClosed(true);
                }
            } else if ((adType & INTERSTITIAL) == INTERSTITIAL && interstitial != null) {
                if (fail) {
                    interstitial.onInterstitialShowFailed();
                } else {
                    interstitial.onInterstitialShown();
                    interstitial.onInterstitialClosed();
                }
            } else if ((adType & BANNER) != 0 && banner != null) {
                if (fail) {
                    banner.onBannerShowFailed();
                } else {
                    banner.onBannerShown();
                }
            }
        });
        // This stub returns true whenever no failure was queued, even if nothing was cached, while
        // the Appodeal SDK returns false when no ad of that type is ready to show.
        return !fail;
    }

    /**
     * The body is empty in this stub, while the Appodeal SDK destroys the ads of the given types
     * that it holds.
     */
    public static void destroy(int adTypes) {
    }
}
