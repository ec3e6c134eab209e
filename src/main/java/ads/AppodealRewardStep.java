package ads;

import com.appodeal.ads.RewardedVideoCallbacks;

/**
 * An Appodeal rewarded video shown before a step: the step runs only once the video is finished;
 * a video closed early, failing or expiring runs nothing.
 */
public class AppodealRewardStep implements RewardedVideoCallbacks {
    private final Runnable step;

    public AppodealRewardStep(Runnable step) {
        this.step = step;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        step.run();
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
