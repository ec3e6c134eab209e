package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the host's interstitial reference once the ad is over, so a shown or failed ad is never
 * reused.
 */
public final class InterstitialAdCallback2 extends FullScreenContentCallback {
    public final EpisodeSelector.AnimeSection host;

    public InterstitialAdCallback2(final EpisodeSelector.AnimeSection host) {
        this.host = host;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Only dismissal calls resumeAfterAd. A failure to show clears the ad without resuming.
        this.host.outer.interstitialAd = null;
        this.host.resumeAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        this.host.outer.interstitialAd = null;
    }
}
