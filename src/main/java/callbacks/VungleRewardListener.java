package callbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import models.MediaItem2;

/** Vungle rewarded ad of the episode screen: the episode plays once the reward is granted. */
public final class VungleRewardListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    public VungleRewardListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onAdRewarded(String placementId) {
        activity.continueAfterAd(episode);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
