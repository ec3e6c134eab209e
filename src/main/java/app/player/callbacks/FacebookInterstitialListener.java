/*
 * Drives a Facebook Audience Network interstitial for the player. The ad is shown as soon as it
 * loads, and dismissal resumes the captured item. Display, click, error and impression events do
 * nothing, so only dismissal calls resumeAfterAd.
 */
package app.player.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import media.MediaItem3;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    public final EasyPlexMainPlayer player;

    public final InterstitialAd ad;

    public final MediaItem3 item;

    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, MediaItem3 item) {
        this.player = player;
        this.ad = ad;
        this.item = item;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        player.resumeAfterAd(item);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored InterstitialAd field; the ad parameter is only the base Ad type.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
