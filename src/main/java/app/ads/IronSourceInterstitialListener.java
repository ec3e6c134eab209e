/*
 * Drives an IronSource LevelPlay interstitial for a profile episode. When the ad is ready, it is
 * shown at the placement named in the outer settings. When it closes, playback of the held item
 * starts through ProfileFragment. Unlike the AppLovin and Vungle listeners, it does not load a
 * next ad, and load or show failures do nothing.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem3;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final ProfileFragment.EpisodeAdsListener owner;
    public final MediaItem3 item;

    public IronSourceInterstitialListener(ProfileFragment.EpisodeAdsListener owner, MediaItem3 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement is read at show time, so it reflects the settings as they are now, not as
        // they were at load.
        IronSource.showInterstitial(owner.outer.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Closing the ad is the only event that starts playback.
        ProfileFragment.playAfterAd(owner.outer, item);
    }
}
