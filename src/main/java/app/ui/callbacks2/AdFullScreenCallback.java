/*
 * Full-screen ad callback tied to a player fragment callback owner. When the ad is dismissed or
 * fails to show, it clears the fragment's interstitialAd reference, and only after a dismissal
 * does it ask the owner to load the next ad.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdFullScreenCallback extends FullScreenContentCallback {
    public final CommentsFragment.PlayerFragmentCallback owner;

    public AdFullScreenCallback(CommentsFragment.PlayerFragmentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.fragment.interstitialAd = null;
        this.owner.loadNextAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.fragment.interstitialAd = null;
    }
}
