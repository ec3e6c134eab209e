package app.ads;

import ads.AppodealInterstitialStep;
import media.MediaItem3;

/**
 * The player's Appodeal interstitial before a rated title: shown once loaded, and the title plays
 * when it closes.
 */
public final class RatingAppodealListener extends AppodealInterstitialStep {
    public RatingAppodealListener(RatingFragment host, MediaItem3 media) {
        super(host.context, () -> RatingFragment.playAfterAd(host, media));
    }
}
