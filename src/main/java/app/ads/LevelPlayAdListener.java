/*
 * Puts an ironSource LevelPlay interstitial in front of a movie. As soon as an ad is ready it is
 * shown using the interstitial placement from the owner's settings, and when it closes the owner
 * starts playback of the stored movie. Load, open, show, click and failure events do nothing.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem3;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {

    public final MediaItem3 movie;
    public final PlaybackLauncher owner;

    public LevelPlayAdListener(PlaybackLauncher owner, MediaItem3 movie) {
        this.owner = owner;
        this.movie = movie;
    }
    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement is read from settings when the ad becomes ready, not when the listener is
        // built.
        IronSource.showInterstitial(owner.preferences.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // Playback follows the close event, so the movie starts only after the user dismisses the
        // ad.
        owner.startPlayback(movie);
    }
}
