package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import models.MediaItem2;

/**
 * AdMob reward of a details screen's rewarded ad. Kind 10 (the only kind built): the episode
 * screen plays the episode once the reward is earned.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object host;
    public final Object item;

    public RewardEarnedListener(int kind, Object host, Object item) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        ((EpisodeDetailsActivity) host).continueAfterAd((MediaItem2) item);
    }
}
