/*
 * Handles Appodeal rewarded-video callbacks for the episode choice list. Only a finished video
 * acts: it selects the season at the stored position when rewarded is true, and otherwise marks it
 * in the owner's adapter.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Season;

public final class RewardedVideoListener3 implements RewardedVideoCallbacks {
    private final EpisodeListAdapter.ChoiceListener owner;
    private final boolean rewarded;
    private final Season item;
    private final int position;

    public RewardedVideoListener3(EpisodeListAdapter.ChoiceListener owner, boolean rewarded, Season item, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoFinished(double d, String string) {
        // The reward amount and currency passed in are ignored; only the flag decides.
        if (this.rewarded) {
            this.owner.select(this.item, this.position);
        } else {
            EpisodeListAdapter.markItem(this.owner.adapter, this.item);
        }
    }

    /**
     * Closing does nothing, so a video closed before finishing leaves the season neither selected
     * nor marked.
     */
    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {}
    /**
     * Load and show failures are ignored as well, with no fallback.
     */
    @Override
    public final void onRewardedVideoFailedToLoad() {}
    @Override
    public final void onRewardedVideoShown() {}
    @Override
    public final void onRewardedVideoShowFailed() {}
    @Override
    public final void onRewardedVideoClicked() {}
    @Override
    public final void onRewardedVideoExpired() {}
}
