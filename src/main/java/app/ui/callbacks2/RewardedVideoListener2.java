/*
 * Rewarded-video listener for one MediaItem2 and its index within an AnimeSection; only a finished
 * video grants the reward, through the owner's onRewardGranted.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final EpisodeSelector.AnimeSection owner;
    public final MediaItem2 item;
    public final int index;

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * Closing, expiring or failing to load or show does nothing, so the reward is granted only
     * here, with the item and index fixed at construction.
     */
    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        this.owner.onRewardGranted(this.item, this.index);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    public RewardedVideoListener2(EpisodeSelector.AnimeSection parent, MediaItem2 item, int index) {
        this.owner = parent;
        this.item = item;
        this.index = index;
    }
}
