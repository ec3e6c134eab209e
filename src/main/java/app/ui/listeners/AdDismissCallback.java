/*
 * Handles the life of the full-screen ad held by an episode row's outer adapter. Dismissal clears
 * the stored ad and loads the next one, while a failed show only clears it.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    /**
     * Episode row whose adapter holds the full-screen ad.
     */
    public final EpisodeListAdapter.ChoiceListener viewHolder;

    public AdDismissCallback(EpisodeListAdapter.ChoiceListener viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd so the ad that was just shown is not held while a new one is
        // requested.
        this.viewHolder.outer.fullScreenAd = null;
        this.viewHolder.outer.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.viewHolder.outer.fullScreenAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
