package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem3;

/**
 * The player's IronSource (LevelPlay) interstitial before a rated title: shown as soon as it is
 * ready, and the title plays when it closes.
 */
public final class EpisodeListAdapter implements LevelPlayInterstitialListener {
    public final RatingFragment host;
    public final MediaItem3 media;

    public EpisodeListAdapter(RatingFragment host, MediaItem3 media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(host.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        RatingFragment.playAfterAd(host, media);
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
}
