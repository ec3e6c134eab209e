/*
 * Opens an episode after an AppLovin MAX interstitial closes, using the season, position and
 * context fixed when the listener is built. On hide, the shared interstitial on the callback's
 * outer object is loaded again; load and display failures do nothing, so the episode does not open
 * then.
 */
package ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.Season;

/**
 * The AppLovin interstitial before an episode: once it is hidden the next one is requested and the
 * episode opens. Load and display failures do nothing.
 */
public final class AppLovinInterstitialListener implements MaxAdListener {
    public final int position;
    public final Context context;
    public final Season season;
    public final InterstitialAdHandler.InterstitialCallback callback;

    public AppLovinInterstitialListener(int position, Context context, Season season, InterstitialAdHandler.InterstitialCallback callback) {
        this.position = position;
        this.context = context;
        this.season = season;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The reload runs first because a MAX interstitial is shown only once, so the next episode
        // needs a fresh ad.
        callback.outer.maxInterstitialAd.loadAd();
        callback.onEpisodeClicked(season, position, context);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
