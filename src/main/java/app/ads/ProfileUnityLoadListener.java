package app.ads;

import ads.UnityAdStep;
import media.MediaItem3;

/**
 * The player's Unity interstitial before a listed title: shown once loaded, and the title plays
 * when the show completes.
 */
public final class ProfileUnityLoadListener extends UnityAdStep {
    public ProfileUnityLoadListener(ProfileFragment host, MediaItem3 media) {
        super(host.context, () -> ProfileFragment.playAfterAd(host, media));
    }
}
