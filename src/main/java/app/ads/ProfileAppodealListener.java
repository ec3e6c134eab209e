package app.ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem3;

/**
 * The player's Appodeal interstitial before a listed title: shown once loaded, and the title plays
 * when it closes.
 */
public final class ProfileAppodealListener implements InterstitialCallbacks {
    public final ProfileFragment host;
    public final MediaItem3 media;

    public ProfileAppodealListener(ProfileFragment host, MediaItem3 media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((Activity) host.context, 3);
    }

    @Override
    public void onInterstitialClosed() {
        ProfileFragment.playAfterAd(host, media);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
