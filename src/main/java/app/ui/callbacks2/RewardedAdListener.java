/*
 * Plays a detail card once an IronSource LevelPlay rewarded video grants its reward. The type
 * string, fixed at construction, picks which of the owner's four play methods receives the card,
 * and all other ad events are ignored.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem3;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {

    public final MediaItem3 card;

    public final DetailFragment.DetailSourceListener owner;

    /**
     * Must be one of "streaming", "anime", "movie" or "serie". Any other value makes onAdRewarded
     * throw IllegalStateException, and a null value throws NullPointerException at the switch.
     */
    public final String type;

    public RewardedAdListener(MediaItem3 card, DetailFragment.DetailSourceListener owner, String type) {
        this.owner = owner;
        this.type = type;
        this.card = card;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Runs only on reward, so a closed or failed ad leaves the card unplayed.
        switch (this.type) {
            case "streaming":
                this.owner.playStreaming(this.card);
                return;
            case "anime":
                this.owner.playAnime(this.card);
                return;
            case "movie":
                this.owner.playMovie(this.card);
                return;
            case "serie":
                this.owner.playSerie(this.card);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
