package app.ads;

import ads.AdmobInterstitialStep;
import media.MediaItem3;

/**
 * The player's AdMob interstitial before a rated title: shown once loaded, and the title plays
 * when it is dismissed.
 */
public final class RatingAdmobLoadCallback extends AdmobInterstitialStep {
    public RatingAdmobLoadCallback(RatingFragment host, MediaItem3 media) {
        super(host.context, () -> RatingFragment.playAfterAd(host, media));
    }
}
