/*
 * Facebook Audience Network interstitial listener for a PlaybackLauncher. It shows its stored ad
 * on load and starts playback of the saved item when the user dismisses the ad. Errors, clicks,
 * display and impression events are ignored, so no playback starts if the ad fails.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem3;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {

    public final PlaybackLauncher owner;
    public final InterstitialAd ad;
    public final MediaItem3 episode;

    public FacebookInterstitialListener3(final PlaybackLauncher owner, final InterstitialAd ad, final MediaItem3 episode) {
        this.owner = owner;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        // Playback waits for dismissal, so the content does not start behind the ad.
        this.owner.startPlayback(this.episode);
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }
}
