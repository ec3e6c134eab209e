package details;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;

/**
 * Facebook interstitial of the series screen: shown as soon as it loads; the episode plays when
 * it is dismissed. A load error plays nothing.
 */
public final class SerieFacebookAdListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final MediaItem2 episode;
    public final MediaItem3 serie;

    public SerieFacebookAdListener(SerieDetailsActivity activity, InterstitialAd interstitialAd, MediaItem2 episode, MediaItem3 serie) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.serie = serie;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.continueAfterAd(episode, serie);
    }
}
