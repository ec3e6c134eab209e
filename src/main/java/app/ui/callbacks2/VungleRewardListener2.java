/*
 * Continues an episode action when a Vungle ad ends. Series items go to the holder's item-click
 * handling with the stored position, and others go to loading stream links. Only the
 * three-argument onAdEnd acts; errors, rewards and the one-argument onAdEnd do nothing.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener2 implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder callback;

    public final String type;
    public final MediaItem2 item;
    public final int position;

    public VungleRewardListener2(int position, MediaItem2 item, EpisodeAdapter.EpisodeViewHolder callback, String type) {
        this.callback = callback;
        this.type = type;
        this.item = item;
        this.position = position;
    }

    public final void onAdStart(String placementId) {
    }

    /**
     * completed and clicked are not checked, so the action runs whether or not the ad played to
     * the end.
     */
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // type must be non-null, and only an exact "serie" takes the first branch.
        if (this.type.equals("serie")) {
            this.callback.handleItemClick(this.item, position);
        } else {
            this.callback.loadStreamLinks(this.item);
        }

    }

    public final void creativeId(String creativeId) {
    }

    public final void onAdEnd(String placementId) {
    }

    public final void onAdRewarded(String placementId) {
    }

    public final void onAdClick(String placementId) {
    }

    public final void onAdViewed(String placementId) {
    }

    public final void onError(String placementId, VungleException exception) {
    }

    public final void onAdLeftApplication(String placementId) {
    }
}
