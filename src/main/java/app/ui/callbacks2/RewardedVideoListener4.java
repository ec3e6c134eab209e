/*
 * Continues an episode action once a rewarded video grants its reward. Series items go to the
 * holder's item-click handling with the stored position, and any other type goes to loading stream
 * links. Only onAdRewarded acts, so a closed, failed or unavailable ad triggers nothing.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedVideoListener4 implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final String type;
    public final MediaItem2 item;
    public final int position;

    public RewardedVideoListener4(int position, MediaItem2 item, EpisodeAdapter.EpisodeViewHolder callback, String type) {
        this.callback = callback;
        this.type = type;
        this.item = item;
        this.position = position;
    }

    public final void onAdAvailable(AdInfo adInfo) {
    }

    public final void onAdUnavailable() {
    }

    public final void onAdOpened(AdInfo adInfo) {
    }

    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    /**
     * type must not be null. The check is exact and case-sensitive, so only "serie" takes the
     * first branch.
     */
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (this.type.equals("serie")) {
            this.callback.handleItemClick(this.item, position);
        } else {
            this.callback.loadStreamLinks(this.item);
        }

    }

    public final void onAdClosed(AdInfo adInfo) {
    }
}
