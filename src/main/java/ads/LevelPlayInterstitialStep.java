package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import settings.SettingsManager;

/**
 * An IronSource (LevelPlay) interstitial before a step: shown from the settings' interstitial
 * placement (read when the ad is ready) as soon as it is ready, and the step runs when it closes.
 * Failures run nothing.
 */
public class LevelPlayInterstitialStep implements LevelPlayInterstitialListener {
    private final SettingsManager settingsManager;
    private final Runnable step;

    public LevelPlayInterstitialStep(SettingsManager settingsManager, Runnable step) {
        this.settingsManager = settingsManager;
        this.step = step;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        step.run();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
