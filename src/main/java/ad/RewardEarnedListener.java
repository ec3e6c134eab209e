/*
 * When the user earns an AdMob reward, opens the player for the stored media item; the reward item
 * itself is not read.
 */
package ad;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    private final MovieDetailsActivity activity;
    private final boolean rewarded;
    private final MediaItem3 mediaItem;

    public RewardEarnedListener(MovieDetailsActivity activity, boolean rewarded, MediaItem3 mediaItem) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The rewarded flag from construction picks openRewardedPlayer over openPlayer; both take
        // the same item.
        if (rewarded)
            activity.openRewardedPlayer(mediaItem);
        else activity.openPlayer(mediaItem);
    }
}
