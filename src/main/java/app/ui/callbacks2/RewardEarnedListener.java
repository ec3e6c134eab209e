/*
 * Links an AdMob rewarded ad to playback: when the user earns the reward, it calls playAfterReward
 * on the anime section with the movie and episode index captured when the ad was shown.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final EpisodeSelector.AnimeSection owner;
    public final MediaItem2 movie;
    public final int index;

    public RewardEarnedListener(EpisodeSelector.AnimeSection owner, MediaItem2 movie, int index) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item's type and amount are not read, so any earned reward starts playback.
        owner.playAfterReward(movie, index);
    }
}
