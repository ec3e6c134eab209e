/*
 * Shows a Facebook Audience Network interstitial in front of a movie. The ad is shown as soon as
 * it loads, and when the user dismisses it, the captured item goes to the view holder's playMovie.
 * Errors are ignored, so a failed load shows no ad and never starts the movie.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import media.MediaItem3;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final PlayerMoviesAdapter.MovieViewHolder movieViewHolder;
    public final InterstitialAd interstitial;
    public final MediaItem3 item;

    public FacebookInterstitialListener(PlayerMoviesAdapter.MovieViewHolder movieViewHolder, InterstitialAd interstitialAd, MediaItem3 item) {
        this.movieViewHolder = movieViewHolder;
        this.interstitial = interstitialAd;
        this.item = item;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Because show is called here, the caller only has to start the load.
        this.interstitial.show();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.movieViewHolder.playMovie(this.item);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
