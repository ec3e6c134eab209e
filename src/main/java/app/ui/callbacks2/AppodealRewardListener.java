/*
 * Appodeal rewarded-video callback that resumes one movie once the video finishes. Only
 * onRewardedVideoFinished acts, passing the stored MediaItem2 to the loader's onAdFinished. Every
 * other callback is empty, so a failed, expired or early-closed video never reaches it.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.appodeal.ads.RewardedVideoCallbacks;

public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final MediaItem2 movie;

    public final CommentsFragment.PlayerFragmentCallback loader;

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not used.
        loader.onAdFinished(movie);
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


    public AppodealRewardListener(CommentsFragment.PlayerFragmentCallback loaderCallbacks, MediaItem2 movie) {
        this.loader = loaderCallbacks;
        this.movie = movie;
    }
}
