/*
 * Receives IronSource rewarded video events for an episode row and acts only in `onAdRewarded`.
 * There it either downloads the season at `position` or plays it, as fixed by the `reward` flag.
 * Every other callback is empty, so an ad that closes, fails or is unavailable without a reward
 * does nothing.
 */
package app.ui.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Season;

public final class RewardedVideoListener2 implements LevelPlayRewardedVideoListener
{
    public final EpisodeListAdapter.ChoiceListener owner;
    /**
     * True means download on reward; false means play.
     */
    public final boolean reward;
    public final Season item;
    public final int position;

    @Override
    public final void onAdAvailable(final AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(final Placement placement, final AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(final AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(final AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(final Placement placement, final AdInfo adInfo) {
        if (this.reward) {
            this.owner.downloadEpisode(this.item, this.position);
        }
        else {
            // Playback goes through the static `playEpisode` with the choice listener's enclosing
            // adapter and the season; `position` is not used on this path.
            EpisodeListAdapter.playEpisode(this.owner.this$0, this.item);
        }
    }

    @Override
    public final void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    public RewardedVideoListener2(final EpisodeListAdapter.ChoiceListener owner, final boolean reward, final Season item, final int position) {
        this.owner = owner;
        this.reward = reward;
        this.item = item;
        this.position = position;
    }
}
