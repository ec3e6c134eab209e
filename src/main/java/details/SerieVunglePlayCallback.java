package details;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import ads.VungleRewardStep;
import media.MediaItem3;
import models.MediaItem2;

/** Vungle rewarded ad of the series screen: the episode plays once the reward is granted. */
public final class SerieVunglePlayCallback extends VungleRewardStep {
    public SerieVunglePlayCallback(MediaItem2 episode, MediaItem3 serie, SerieDetailsActivity activity) {
        super(() -> activity.continueAfterAd(episode, serie));
    }
}
