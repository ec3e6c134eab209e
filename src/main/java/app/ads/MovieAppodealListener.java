package app.ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem3;

/**
 * The Appodeal interstitial before a movie of the player's movie list: shown once loaded, and the
 * movie plays when it closes.
 */
public final class MovieAppodealListener implements InterstitialCallbacks {
    public final PlayerMoviesAdapter.MovieViewHolder holder;
    public final MediaItem3 movie;

    public MovieAppodealListener(PlayerMoviesAdapter.MovieViewHolder holder, MediaItem3 movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((Activity) holder.outer.context, 3);
    }

    @Override
    public void onInterstitialClosed() {
        holder.playMovie(movie);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
