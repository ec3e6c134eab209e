/*
 * Continues once the user earns a reward. With retry set, it asks the choice listener to load
 * streams for the season at the stored position. Otherwise it opens the season through the
 * listener's adapter. The reward item itself is not read.
 */
package app.ui.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Season;

public final class RewardListener implements OnUserEarnedRewardListener
{
    public final EpisodeListAdapter.ChoiceListener parent;
    public final int position;
    public final boolean retry;
    public final Season item;

    public RewardListener(final EpisodeListAdapter.ChoiceListener parent, final boolean retry, final Season item, final int position) {
        this.parent = parent;
        this.retry = retry;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        final EpisodeListAdapter.ChoiceListener parent = this.parent;
        final boolean retry = this.retry;
        final Season item = this.item;
        // Only one path runs: the early return keeps a retry from also opening the season.
        if (retry) {
            parent.loadStreams(item, this.position);
            return;
        }
        EpisodeListAdapter.openSeason(parent.adapter, item);
    }
}
