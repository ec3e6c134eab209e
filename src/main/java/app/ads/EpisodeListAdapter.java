package app.ads;

import ads.LevelPlayInterstitialStep;
import media.MediaItem3;

/**
 * The player's IronSource (LevelPlay) interstitial before a rated title: shown as soon as it is
 * ready, and the title plays when it closes.
 */
public final class EpisodeListAdapter extends LevelPlayInterstitialStep {
    public EpisodeListAdapter(RatingFragment host, MediaItem3 media) {
        super(host.settingsManager, () -> RatingFragment.playAfterAd(host, media));
    }
}
