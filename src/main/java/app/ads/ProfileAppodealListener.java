package app.ads;

import ads.AppodealInterstitialStep;
import media.MediaItem3;

/**
 * The player's Appodeal interstitial before a listed title: shown once loaded, and the title plays
 * when it closes.
 */
public final class ProfileAppodealListener extends AppodealInterstitialStep {
    public ProfileAppodealListener(ProfileFragment host, MediaItem3 media) {
        super(host.context, () -> ProfileFragment.playAfterAd(host, media));
    }
}
