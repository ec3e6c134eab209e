package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * A Facebook interstitial before a step: shown as soon as it loads, and the step runs when it is
 * dismissed. A load error runs nothing.
 */
public class FacebookInterstitialStep implements InterstitialAdListener {
    private final InterstitialAd interstitialAd;
    private final Runnable step;

    public FacebookInterstitialStep(InterstitialAd interstitialAd, Runnable step) {
        this.interstitialAd = interstitialAd;
        this.step = step;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        step.run();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
