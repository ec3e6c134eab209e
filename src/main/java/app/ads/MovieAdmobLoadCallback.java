package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem3;

/**
 * The AdMob interstitial before a movie of the player's movie list: shown once loaded, and the
 * movie plays when it is dismissed.
 */
public final class MovieAdmobLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerMoviesAdapter.MovieViewHolder holder;
    public final MediaItem3 movie;

    public MovieAdmobLoadCallback(PlayerMoviesAdapter.MovieViewHolder holder, MediaItem3 movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                holder.playMovie(movie);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
            }
        });
        interstitialAd.show((Activity) holder.outer.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
