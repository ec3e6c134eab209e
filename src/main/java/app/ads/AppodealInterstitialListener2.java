/*
 * Appodeal interstitial callbacks for a PlaybackLauncher. The ad is shown as soon as it has
 * loaded, and closing it starts playback of the saved item, so the content follows the ad.
 * Failures to load or to show are ignored and start no playback.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem3;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {

    public final PlaybackLauncher owner;
    public final MediaItem3 episode;

    public AppodealInterstitialListener2(final PlaybackLauncher owner, final MediaItem3 episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        this.owner.startPlayback(this.episode);
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The launcher's context must be an EasyPlexMainPlayer activity, or the cast throws.
        Appodeal.show((EasyPlexMainPlayer) this.owner.context, 3);
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialShown() {
    }
}
