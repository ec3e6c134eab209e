/*
 * Shows an AdMob interstitial as soon as it finishes loading, then attaches an
 * AdmobDismissCallback that is given this object, which carries the movie and the owning launcher.
 * A failed load does nothing, so no ad is shown and nothing further happens from here.
 */
package app.ads;

import media.MediaItem3;

public final class AdMobLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final MediaItem3 movie;
    public final PlaybackLauncher this$0;
    public final PlaybackLauncher owner;

    public AdMobLoadCallback(PlaybackLauncher $outer, MediaItem3 movie) {
        this.this$0 = $outer;
        this.owner = $outer;
        this.movie = movie;
    }

    @java.lang.Override()
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
    }

    @java.lang.Override()
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        // The owner's context must be an EasyPlexMainPlayer, or this cast throws before the ad is
        // shown.
        ad.show((com.welredor.app.ui.player.activities.EasyPlexMainPlayer) this$0.context);
        ad.setFullScreenContentCallback(new AdmobDismissCallback(this));
    }
}
