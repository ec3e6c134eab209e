package app.ads;

import ads.AdmobInterstitialStep;
import media.MediaItem3;

/**
 * The player's AdMob interstitial before a listed title: shown once loaded, and the title plays
 * when it is dismissed.
 */
public final class ProfileAdmobLoadCallback extends AdmobInterstitialStep {
    public ProfileAdmobLoadCallback(ProfileFragment host, MediaItem3 media) {
        super(host.context, () -> ProfileFragment.playAfterAd(host, media));
    }
}
