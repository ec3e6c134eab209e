package app.ui.callbacks2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import models.MediaItem2;

/**
 * Runs when the rewarded ad reports a reward. A type of exactly "serie" calls handleItemClick with
 * the position. Any other value goes to loadStreamLinks. A null type throws NullPointerException.
 */
public final class RewardEarnedCallback implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final String type;
    public final MediaItem2 movie;
    public final int position;

    public RewardEarnedCallback(int position, MediaItem2 mediaItem, EpisodeAdapter.EpisodeViewHolder viewHolder, String type) {
        this.owner = viewHolder;
        this.type = type;
        this.movie = mediaItem;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeAdapter.EpisodeViewHolder viewHolder = this.owner;
        if (this.type.equals("serie")) {
            viewHolder.handleItemClick(this.movie, this.position);
        } else {
            viewHolder.loadStreamLinks(this.movie);
        }
    }
}
