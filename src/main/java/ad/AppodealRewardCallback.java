package ad;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/**
 * Appodeal rewarded callbacks of the movie screen: a finished video opens the player, rewarded or
 * plain by flag. A video closed early or failing opens nothing.
 */
public final class AppodealRewardCallback implements RewardedVideoCallbacks {

    private final MovieDetailsActivity activity;
    private final boolean rewarded;
    private final MediaItem3 mediaItem;

    public AppodealRewardCallback(MovieDetailsActivity activity, boolean rewarded, MediaItem3 mediaItem) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        if (rewarded)
            activity.openRewardedPlayer(mediaItem);
        else activity.openPlayer(mediaItem);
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
