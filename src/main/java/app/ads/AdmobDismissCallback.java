/*
 * Reacts to a full-screen AdMob ad loaded through an AdMobLoadCallback. Showing is only logged;
 * dismissal logs and then starts playback of the loader's movie through the loader's owner, so the
 * content begins only after the ad closes.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdmobDismissCallback extends FullScreenContentCallback {

    public final AdMobLoadCallback owner;

    public AdmobDismissCallback(final AdMobLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        Logger.instance.debug("The ad was shown.", args);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdMobLoadCallback loader = this.owner;
        loader.owner.getClass();
        Object[] args = new Object[0];
        Logger.instance.debug("The ad was dismissed.", args);
        loader.owner.startPlayback(loader.movie);
    }
}
