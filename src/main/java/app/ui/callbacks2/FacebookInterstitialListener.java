package app.ui.callbacks2;

import models.MediaItem2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial for a movie card. It shows as soon as it loads, and the movie is handed on only
 * when the ad is dismissed.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final MediaItem2 movie;

    public final InterstitialAd interstitialAd;

    public final CommentsFragment.PlayerFragmentCallback loader;

    @Override
    public final void onError(Ad ad, AdError adError) {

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
    public final void onInterstitialDismissed(Ad ad) {
        loader.onAdFinished(movie);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }


    public FacebookInterstitialListener(CommentsFragment.PlayerFragmentCallback loaderCallbacks, InterstitialAd ia2, MediaItem2 movie) {
        this.loader = loaderCallbacks;
        this.interstitialAd = ia2;
        this.movie = movie;
    }


}
