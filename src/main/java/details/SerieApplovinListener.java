package details;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import ads.ApplovinRewardStep;
import media.MediaItem3;
import models.MediaItem2;

/**
 * MAX rewarded ad of the series screen: the next rewarded ad is loaded as soon as this one shows,
 * and the episode plays once the rewarded video completes; a failed load or display plays nothing.
 */
public final class SerieApplovinListener extends ApplovinRewardStep {
    public SerieApplovinListener(MediaItem2 episode, MediaItem3 serie, SerieDetailsActivity activity) {
        super(() -> activity.maxRewardedAd.loadAd(), () -> activity.continueAfterAd(episode, serie));
    }
}
