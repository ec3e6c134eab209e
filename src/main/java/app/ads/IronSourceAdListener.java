/*
 * ironSource LevelPlay interstitial listener for a movie tap. When an ad is ready, it is shown at
 * the placement named in the outer adapter's settings; when the ad closes, the saved item plays
 * through the movie view holder. Load and show failures are ignored, so those paths start no
 * playback.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem3;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {

    public final PlayerMoviesAdapter.MovieViewHolder owner;
    public final MediaItem3 episode;

    public IronSourceAdListener(final PlayerMoviesAdapter.MovieViewHolder owner, final MediaItem3 episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onAdReady(final AdInfo adInfo) {
        // The placement name is read from preferences at show time, so a settings change applies
        // to the next ready ad.
        IronSource.showInterstitial(this.owner.outer.preferences.getSettings().getIronSourcePlacementName());
    }

    @Override
    public void onAdLoadFailed(final IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(final AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(final AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(final AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(final AdInfo adInfo) {
        // Playing only on close ties playback to the end of the ad.
        this.owner.playMovie(this.episode);
    }
}
