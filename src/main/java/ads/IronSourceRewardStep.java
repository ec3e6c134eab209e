package ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * An ironSource rewarded video before a step: the step runs only when the reward is granted;
 * closing the ad or a show failure runs nothing.
 */
public class IronSourceRewardStep implements RewardedVideoListener {
    private final Runnable step;

    public IronSourceRewardStep(Runnable step) {
        this.step = step;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        step.run();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
