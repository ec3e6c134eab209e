/*
 * Opens an episode behind an AdMob interstitial. The ad is shown as soon as it loads, in the
 * context cast to an Activity, and a dismiss callback hands the season, position and context to
 * the episode callback. A failed load opens nothing.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import episodes.Season;

/**
 * Shows the AdMob interstitial as soon as it loads; the episode opens when it is dismissed. A load
 * or show failure opens nothing.
 */
public final class AdmobInterstitialLoadListener extends InterstitialAdLoadCallback {
    public final int position;
    public final Context context;
    public final Season season;
    public final InterstitialAdHandler.InterstitialCallback callback;

    public AdmobInterstitialLoadListener(int position, Context context, Season season, InterstitialAdHandler.InterstitialCallback callback) {
        this.position = position;
        this.context = context;
        this.season = season;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is set before show so the dismissal is caught.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onEpisodeClicked(season, position, context);
            }
        });
        // The context must be an Activity, or this cast throws ClassCastException.
        interstitialAd.show((Activity) context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
