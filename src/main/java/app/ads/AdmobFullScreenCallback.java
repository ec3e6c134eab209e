/*
 * Full-screen callback for an interstitial loaded by AdmobInterstitialLoadCallback. Showing is
 * only logged. Dismissal resumes the episode the user tapped by passing the loader's saved season,
 * position and context back to the view holder's onEpisodeClicked.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AdmobInterstitialLoadCallback loader;

    public AdmobFullScreenCallback(final AdmobInterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        Logger.instance.debug("The ad was shown.", args);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdmobInterstitialLoadCallback loader = this.loader;
        loader.owner.outer.getClass();
        Object[] args = new Object[0];
        Logger.instance.debug("The ad was dismissed.", args);
        // Uses the loader's fields because this callback receives no episode data itself.
        loader.owner.onEpisodeClicked(loader.item, loader.position, loader.context);
    }
}
