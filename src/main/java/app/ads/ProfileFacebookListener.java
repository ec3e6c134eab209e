package app.ads;

import com.facebook.ads.InterstitialAd;

import ads.FacebookInterstitialStep;
import media.MediaItem3;

/**
 * The player's Audience Network interstitial before a listed title: shown once loaded, and the
 * title plays when it is dismissed.
 */
public final class ProfileFacebookListener extends FacebookInterstitialStep {
    public ProfileFacebookListener(ProfileFragment host, InterstitialAd ad, MediaItem3 media) {
        super(ad, () -> ProfileFragment.playAfterAd(host, media));
    }
}
