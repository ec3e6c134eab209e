package callbacks;

import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import ads.AppodealRewardStep;
import models.MediaItem2;

/** Appodeal rewarded video of the episode screen: the episode plays once the video is finished. */
public final class AppodealRewardListener extends AppodealRewardStep {
    public AppodealRewardListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        super(() -> activity.continueAfterAd(episode));
    }
}
