package details;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;

/**
 * Appodeal rewarded video of the series screen: the episode plays only once the video is
 * finished; a video closed early plays nothing.
 */
public final class SerieAppodealCallback implements RewardedVideoCallbacks {
    public final MediaItem2 episode;
    public final MediaItem3 serie;
    public final SerieDetailsActivity activity;

    public SerieAppodealCallback(MediaItem2 episode, MediaItem3 serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.continueAfterAd(episode, serie);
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
