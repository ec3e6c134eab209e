/*
 * Reacts to a full-screen ad shown for the detail screen: on dismissal it clears the fragment's
 * rewardedAd and resumes the pending action, while a failure to show only clears the ad.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final DetailFragment.DetailSourceListener holder;

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.holder.outer.rewardedAd = null;
        this.holder.resumeAfterAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        // The action is not resumed here, so nothing follows a failed show.
        this.holder.outer.rewardedAd = null;
    }

    public FullScreenAdCallback(DetailFragment.DetailSourceListener holder) {
        this.holder = holder;
    }
}
