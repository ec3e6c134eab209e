/*
 * AppLovin MAX interstitial listener for a movie tap. Only onAdHidden acts: it plays the saved
 * item through the movie view holder, then loads the outer adapter's shared interstitial again.
 * Load and display failures are ignored and start no playback.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem3;

public final class AppLovinAdListener2 implements MaxAdListener {

    public final PlayerMoviesAdapter.MovieViewHolder owner;
    public final MediaItem3 episode;

    public AppLovinAdListener2(final PlayerMoviesAdapter.MovieViewHolder owner, final MediaItem3 episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        final PlayerMoviesAdapter.MovieViewHolder owner = this.owner;
        owner.playMovie(this.episode);
        // Reloading after the ad closes gets the same adapter-wide ad object ready for the next
        // tap.
        owner.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
    }
}
