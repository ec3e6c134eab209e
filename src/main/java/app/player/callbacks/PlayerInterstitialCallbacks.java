/*
 * Appodeal interstitial callbacks for the player that act only on close, which resumes the
 * captured item. Every other event is ignored, so a failed load or failed show never calls
 * resumeAfterAd.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem3;

public final class PlayerInterstitialCallbacks implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;

    public final MediaItem3 item;

    public PlayerInterstitialCallbacks(EasyPlexMainPlayer player, MediaItem3 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) { }

    @Override
    public void onInterstitialFailedToLoad() { }

    @Override
    public void onInterstitialShown() { }

    @Override
    public void onInterstitialShowFailed() { }

    @Override
    public void onInterstitialClosed() {
        // Same resume call that the AdMob and Facebook listeners make on dismissal.
        player.resumeAfterAd(item);
    }

    @Override
    public void onInterstitialExpired() { }

    @Override
    public void onInterstitialClicked() { }
}
