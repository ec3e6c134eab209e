package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * A MAX rewarded ad before a step: the next rewarded ad is loaded (reload) as soon as this one
 * shows, and the step runs once the rewarded video completes; hiding it or a failure runs nothing.
 */
public class ApplovinRewardStep extends ApplovinHiddenStep implements MaxRewardedAdListener {
    private final Runnable reload;

    public ApplovinRewardStep(Runnable reload, Runnable step) {
        super(step);
        this.reload = reload;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        reload.run();
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        step.run();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
