package callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import models.MediaItem2;

/** Appodeal rewarded video of the episode screen: the episode plays once the video is finished. */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    public AppodealRewardListener(EpisodeDetailsActivity activity, MediaItem2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.continueAfterAd(episode);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
