package callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import models.MediaItem2;

/**
 * Facebook interstitial of the episode screen: shown as soon as it loads; the episode plays once
 * it is closed. A failed load leaves the episode locked.
 */
public final class EpisodeFacebookAdListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final MediaItem2 episode;

    public EpisodeFacebookAdListener(EpisodeDetailsActivity activity, InterstitialAd interstitialAd, MediaItem2 episode) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.continueAfterAd(episode);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
