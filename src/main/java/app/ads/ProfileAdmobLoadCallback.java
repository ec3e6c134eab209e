package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import media.MediaItem3;

/**
 * The player's AdMob interstitial before a listed title: shown once loaded, and the title plays
 * when it is dismissed.
 */
public final class ProfileAdmobLoadCallback extends InterstitialAdLoadCallback {
    public final ProfileFragment host;
    public final MediaItem3 media;

    public ProfileAdmobLoadCallback(ProfileFragment host, MediaItem3 media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                ProfileFragment.playAfterAd(host, media);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
            }
        });
        interstitialAd.show((Activity) host.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
