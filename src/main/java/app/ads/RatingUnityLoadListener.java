package app.ads;

import ads.UnityAdStep;
import media.MediaItem3;

/**
 * The player's Unity interstitial before a rated title: shown once loaded, and the title plays
 * when the show completes.
 */
public final class RatingUnityLoadListener extends UnityAdStep {
    public RatingUnityLoadListener(RatingFragment host, MediaItem3 media) {
        super(host.context, () -> RatingFragment.playAfterAd(host, media));
    }
}
