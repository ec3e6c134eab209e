/*
 * Listens for AppLovin MAX ad events on behalf of a RewardEarnedListener. When the ad is hidden,
 * it starts playback of the captured item through the listener's launcher and loads the next
 * interstitial. Every other callback is empty, so a load or display failure starts no playback
 * from here.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import media.MediaItem3;

public final class AppLovinAdListener implements MaxAdListener {
    public final PlaybackLauncher.RewardEarnedListener rewardListener;
    public final MediaItem3 item;

    public AppLovinAdListener(PlaybackLauncher.RewardEarnedListener rewardEarnedListener, MediaItem3 item) {
        this.rewardListener = rewardEarnedListener;
        this.item = item;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        this.rewardListener.launcher.startPlayback(this.item);
        // Loads a new ad into the same maxInterstitialAd instance, so the launcher has one ready
        // for its next show.
        this.rewardListener.launcher.maxInterstitialAd.loadAd();
    }
}
