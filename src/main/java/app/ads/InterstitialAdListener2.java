/*
 * AppLovin MAX listener that continues the episode flow after an interstitial. Only onAdHidden
 * acts: it hands the season, index and context back to the episode holder, then loads the next ad.
 * Load and display failures do nothing.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.Season;

public final class InterstitialAdListener2 implements MaxAdListener {
    public final EpisodeAdapter2.EpisodeViewHolder adFlowHandler;

    public final Season movie;
    public final int index;
    public final Context context;

    public InterstitialAdListener2(int index, Context context, Season movie, EpisodeAdapter2.EpisodeViewHolder adFlowHandler) {
        this.adFlowHandler = adFlowHandler;
        this.movie = movie;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The reload targets the outer adapter's shared applovinAd field, so every holder of that
        // adapter sees the fresh ad.
        EpisodeAdapter2.EpisodeViewHolder handler = adFlowHandler;
        handler.handleAdClosed(this.movie, this.index, this.context);
        handler.outer.applovinAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

}
