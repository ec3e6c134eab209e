package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * An AppLovin MAX ad before a step: the step runs once the ad is hidden; every other event is
 * ignored.
 */
public class ApplovinHiddenStep implements MaxAdListener {
    protected final Runnable step;

    public ApplovinHiddenStep(Runnable step) {
        this.step = step;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        step.run();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
