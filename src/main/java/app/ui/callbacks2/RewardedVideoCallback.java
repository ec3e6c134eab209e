/*
 * Listens to IronSource rewarded-video events and acts only on the reward event, which calls
 * startAfterReward on the player fragment callback with the stored movie. All other events are
 * left empty, so nothing happens on open, close, click or a failed show.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class RewardedVideoCallback implements com.ironsource.mediationsdk.sdk.RewardedVideoListener {
    public final CommentsFragment.PlayerFragmentCallback owner;
    public final MediaItem2 movie;

    public RewardedVideoCallback(CommentsFragment.PlayerFragmentCallback owner, MediaItem2 movie) {
        this.owner = owner;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The placement is not read; only the movie captured at construction is passed on.
        owner.startAfterReward(movie);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
