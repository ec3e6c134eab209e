/*
 * Shows an interstitial as soon as it finishes loading. Once the user dismisses it, the listener
 * hands the stored movie and position back to the owning AnimeSection through onAdDismissed. The
 * ad, item and index are all fixed at construction. Load errors, clicks and impressions are
 * ignored, so this listener never calls onAdDismissed on a failed load.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import models.MediaItem2;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final EpisodeSelector.AnimeSection listener;
    public final InterstitialAd ad;
    public final MediaItem2 movie;
    public final int position;

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad is shown the moment loading finishes, so the caller only has to start the load.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    public InterstitialDismissListener(EpisodeSelector.AnimeSection adsManager, InterstitialAd interstitialAd, MediaItem2 mediaItem, int i) {
        this.listener = adsManager;
        this.ad = interstitialAd;
        this.movie = mediaItem;
        this.position = i;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The follow-up action waits until dismissal, so it runs after the ad has left the screen.
        this.listener.onAdDismissed(this.movie, this.position);
    }
}
