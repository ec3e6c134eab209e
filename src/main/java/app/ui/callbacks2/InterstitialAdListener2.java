/*
 * Shows a full-screen interstitial as soon as it loads. When the user dismisses it, the listener
 * hands the episode back to the owning view holder so it can continue. Clicks, impressions,
 * display and load errors are ignored, so a failed load never calls the owner.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import models.MediaItem2;

public final class InterstitialAdListener2 implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;

    public final String status;

    public final MediaItem2 episode;

    /**
     * Passed on only on the "serie" path.
     */
    public final int serieStatus;

    public final EpisodeAdapter.EpisodeViewHolder owner;

    public InterstitialAdListener2(EpisodeAdapter.EpisodeViewHolder onPlayCallback, InterstitialAd interstitialAd, String status, MediaItem2 episode, int serieStatus) {
        this.owner = onPlayCallback;
        this.interstitialAd = interstitialAd;
        this.status = status;
        this.episode = episode;
        this.serieStatus = serieStatus;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // status must be non-null; "serie" routes to onSerieDismissed with serieStatus, and any
        // other value routes to onItemDismissed.
        if (this.status.equals("serie")) {
            this.owner.onSerieDismissed(this.episode, this.serieStatus);
        } else {
            this.owner.onItemDismissed(this.episode);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }
}
