package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem3;

/**
 * The player's Audience Network interstitial before a rated title: shown once loaded, and the
 * title plays when it is dismissed.
 */
public final class RatingFacebookListener implements InterstitialAdListener {
    public final RatingFragment host;
    public final InterstitialAd ad;
    public final MediaItem3 media;

    public RatingFacebookListener(RatingFragment host, InterstitialAd ad, MediaItem3 media) {
        this.host = host;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        RatingFragment.playAfterAd(host, media);
    }

    @Override
    public void onError(Ad failed, AdError error) {
    }

    @Override
    public void onInterstitialDisplayed(Ad shown) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad shown) {
    }
}
