/*
 * Appodeal rewarded-video callback that continues on an episode view holder after the video
 * finishes. The type string set at construction chooses the route: "serie" replays the episode
 * click for episodeIndex, and any other value loads stream links for the movie. All other
 * callbacks are empty.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealSeriesRewardListener implements RewardedVideoCallbacks {

    public final MediaItem2 movie;

    public final int episodeIndex;

    public final String type;

    public final EpisodeAdapter.EpisodeViewHolder presenter;

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // equals is called on type, so a null type throws NullPointerException here; the
        // comparison is case-sensitive, so "Serie" takes the else route.
        if (type.equals("serie")) {
            presenter.handleItemClick(movie, episodeIndex);
        }
        else
        {
            presenter.loadStreamLinks(movie);
        }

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

    public AppodealSeriesRewardListener(int episode, MediaItem2 movie, EpisodeAdapter.EpisodeViewHolder presenter, String type) {
        this.presenter = presenter;
        this.type = type;
        this.movie = movie;
        this.episodeIndex = episode;
    }


}
