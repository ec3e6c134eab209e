package app.ads;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem3;

/** The player's Appnext interstitial before a listed title: the title plays when the ad closes. */
public final class ProfileAdClosedAction implements OnAdClosed {
    public final ProfileFragment.EpisodeAdsListener owner;
    public final MediaItem3 media;

    public ProfileAdClosedAction(ProfileFragment.EpisodeAdsListener owner, MediaItem3 media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        ProfileFragment.playAfterAd(owner.outer, media);
    }
}
