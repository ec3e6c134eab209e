package callbacks;

import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import ads.VungleRewardStep;
import models.MediaItem2;

/** Vungle rewarded ad of the episode screen: the episode plays once the reward is granted. */
public final class VungleRewardListener extends VungleRewardStep {
    public VungleRewardListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        super(() -> activity.continueAfterAd(episode));
    }
}
