/*
 * Handles full-screen events of an interstitial shown through AdLoadCallback. Dismissal clears the
 * player's stored interstitial and resumes the owner's item, while showing only logs.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import logging.Logger;

public final class AdFullScreenCallback extends FullScreenContentCallback {

    public final AdLoadCallback owner;

    public AdFullScreenCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.player.adMobInterstitial = null;
        Object[] objArr = new Object[0];
        Logger.tree.log("The ad was dismissed.", objArr);
        // Resumes the item that was captured when the ad load was started.
        owner.player.resumeAfterAd(owner.item);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        Logger.tree.log("The ad was shown.", objArr);
    }
}
