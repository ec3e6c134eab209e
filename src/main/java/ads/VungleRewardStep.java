package ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * A Vungle ad played before a step: the step runs once the reward is granted; every other event is
 * ignored. A subclass that waits for another event overrides it and onAdRewarded.
 */
public class VungleRewardStep implements PlayAdCallback {
    protected final Runnable step;

    public VungleRewardStep(Runnable step) {
        this.step = step;
    }

    @Override
    public void onAdRewarded(String placementId) {
        step.run();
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
