/*
 * Waits for an IronSource rewarded video to grant its reward, then tells the owning section to
 * play the item at the stored position. Only the reward callback acts. Opening, closing, ending,
 * availability changes and show failures do nothing, so the owner is never told when no reward is
 * granted.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import models.MediaItem2;

public final class IronSourceRewardedListener implements RewardedVideoListener {

    public final EpisodeSelector.AnimeSection owner;
    public final MediaItem2 item;
    public final int position;

    public IronSourceRewardedListener(EpisodeSelector.AnimeSection onPlayCallback, MediaItem2 item, int position) {
        this.owner = onPlayCallback;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        this.owner.onRewardGranted(this.item, this.position);
        // Requests a new rewarded video after the owner has been notified, so the next play has
        // one ready.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }
}
