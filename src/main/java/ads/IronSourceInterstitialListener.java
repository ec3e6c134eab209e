package ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Season;

/**
 * The IronSource interstitial before an episode: shown from the settings' interstitial placement
 * as soon as it is ready; the episode opens when it is closed. Failures do nothing.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final int position;
    public final Context context;
    public final Season season;
    public final InterstitialAdHandler.InterstitialCallback callback;

    public IronSourceInterstitialListener(int position, Context context, Season season, InterstitialAdHandler.InterstitialCallback callback) {
        this.position = position;
        this.context = context;
        this.season = season;
        this.callback = callback;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(callback.outer.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        callback.onEpisodeClicked(season, position, context);
    }
}
