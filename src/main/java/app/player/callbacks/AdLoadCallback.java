/*
 * Handles the result of an interstitial load for the player. On success it stores the ad on the
 * player, shows it over the player activity and attaches an AdFullScreenCallback that reaches the
 * player and item through this instance. On failure it clears the stored ad.
 */
package app.player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem3;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final EasyPlexMainPlayer player;

    public final MediaItem3 item;

    public AdLoadCallback(EasyPlexMainPlayer player, MediaItem3 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load stores nothing and never calls resumeAfterAd.
        player.adMobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        player.adMobInterstitial = interstitialAd;
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
