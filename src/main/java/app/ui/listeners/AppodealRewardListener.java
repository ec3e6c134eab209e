package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;

/**
 * Appodeal rewarded video before an anime episode: only a finished video plays the episode; a
 * closed, failed or expired one does nothing.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final MediaItem2 episode;
    public final MediaItem3 anime;
    public final AnimeDetailsActivity activity;

    public AppodealRewardListener(MediaItem2 episode, MediaItem3 anime, AnimeDetailsActivity activity) {
        this.episode = episode;
        this.anime = anime;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.openStream(anime, episode);
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
