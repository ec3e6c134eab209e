// Stand-in for the Audience Network SDK: an interstitial ad. loadAd() reports loaded (or, after
// AudienceNetworkAds.failNextLoad(true), an error); show() reports displayed, impression, then
// dismissed (or, after AudienceNetworkAds.failNextShow(true) or when nothing is loaded, an error
// and false). Events arrive on the main looper.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The context is ignored in this stub, while the Audience Network SDK uses it to start the
     * activity that shows the interstitial.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd() {
        load();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null) {
            listener = config.listener;
        }
        load();
    }

    private void load() {
        final boolean fail = AudienceNetworkAds.takeLoadFailure();
        AudienceNetworkAds.post(() -> {
            loaded = !fail;
            if (listener == null) {
                return;
            }
            if (fail) {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        final boolean fail = AudienceNetworkAds.takeShowFailure() || !loaded;
        loaded = false;
        final InterstitialAdListener target = listener;
        AudienceNetworkAds.post(() -> {
            if (target == null) {
                return;
            }
            if (fail) {
                target.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "Interstitial could not be shown"));
                return;
            }
            target.onInterstitialDisplayed(this);
            target.onLoggingImpression(this);
            target.onInterstitialDismissed(this);
        });
        return !fail;
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }

    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener adListener;

        InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(adListener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
