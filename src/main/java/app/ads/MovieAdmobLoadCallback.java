package app.ads;

import ads.AdmobInterstitialStep;
import media.MediaItem3;

/**
 * The AdMob interstitial before a movie of the player's movie list: shown once loaded, and the
 * movie plays when it is dismissed.
 */
public final class MovieAdmobLoadCallback extends AdmobInterstitialStep {
    public MovieAdmobLoadCallback(PlayerMoviesAdapter.MovieViewHolder holder, MediaItem3 movie) {
        super(holder.outer.context, () -> holder.playMovie(movie));
    }
}
