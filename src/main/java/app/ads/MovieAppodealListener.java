package app.ads;

import ads.AppodealInterstitialStep;
import media.MediaItem3;

/**
 * The Appodeal interstitial before a movie of the player's movie list: shown once loaded, and the
 * movie plays when it closes.
 */
public final class MovieAppodealListener extends AppodealInterstitialStep {
    public MovieAppodealListener(PlayerMoviesAdapter.MovieViewHolder holder, MediaItem3 movie) {
        super(holder.outer.context, () -> holder.playMovie(movie));
    }
}
