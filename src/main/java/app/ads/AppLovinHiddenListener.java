/*
 * Reacts to an AppLovin MAX interstitial shown for a rating row. When the user closes the ad, it
 * starts playback of the held item through RatingFragment and loads the next ad on the same
 * interstitial. Every other ad event is ignored, so a failed load or show starts nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem3;

public final class AppLovinHiddenListener implements MaxAdListener {
    public final RatingFragment.RatingHolder owner;
    public final MediaItem3 item;

    public AppLovinHiddenListener(RatingFragment.RatingHolder owner, MediaItem3 item) {
        this.owner = owner;
        this.item = item;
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
    public void onAdHidden(MaxAd ad) {
        // Playback starts first, then loadAd reuses the same MaxInterstitialAd instance so another
        // ad can be shown on a later tap.
        RatingFragment.playAfterAd(owner.outer, item);
        owner.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
