/*
 * IronSource LevelPlay interstitial listener for an episode row. It shows the ad as soon as one is
 * ready and, once the user closes it, returns control to the episode holder with the stored
 * season, index and context. Load and show failures are ignored, so in those cases this listener
 * does not resume the episode flow.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Season;

public final class LevelPlayAdListener2 implements LevelPlayInterstitialListener {

    public final EpisodeAdapter2.EpisodeViewHolder adFlowHandler;
    public final Season movie;
    public final int index;
    public final Context context;

    public LevelPlayAdListener2(int index, Context context, Season movie, EpisodeAdapter2.EpisodeViewHolder adFlowHandler) {
        this.adFlowHandler = adFlowHandler;
        this.movie = movie;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdClicked(AdInfo p0) {

    }

    @Override
    public void onAdLoadFailed(IronSourceError p0) {

    }

    @Override
    public void onAdReady(AdInfo p0) {
        // The placement name comes from the settings reached through the holder's outer adapter.
        IronSource.showInterstitial(adFlowHandler.outer.configProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdOpened(AdInfo p0) {

    }

    @Override
    public void onAdClosed(AdInfo p0) {
        EpisodeAdapter2.EpisodeViewHolder handler = adFlowHandler;
        handler.handleAdClosed(this.movie, this.index, this.context);
    }

    @Override
    public void onAdShowSucceeded(AdInfo p0) {

    }

    @Override
    public void onAdShowFailed(IronSourceError p0, AdInfo p1) {

    }
}
