package details;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import ads.IronSourceRewardStep;
import media.MediaItem3;
import models.MediaItem2;

/**
 * ironSource rewarded video of the series screen: the episode plays only when the reward is
 * granted; closing the ad or a show failure plays nothing.
 */
public final class SerieIronSourceListener extends IronSourceRewardStep {
    public SerieIronSourceListener(MediaItem2 episode, MediaItem3 serie, SerieDetailsActivity activity) {
        super(() -> activity.continueAfterAd(episode, serie));
    }
}
