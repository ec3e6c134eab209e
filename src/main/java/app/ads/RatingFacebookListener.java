package app.ads;

import com.facebook.ads.InterstitialAd;

import ads.FacebookInterstitialStep;
import media.MediaItem3;

/**
 * The player's Audience Network interstitial before a rated title: shown once loaded, and the
 * title plays when it is dismissed.
 */
public final class RatingFacebookListener extends FacebookInterstitialStep {
    public RatingFacebookListener(RatingFragment host, InterstitialAd ad, MediaItem3 media) {
        super(ad, () -> RatingFragment.playAfterAd(host, media));
    }
}
