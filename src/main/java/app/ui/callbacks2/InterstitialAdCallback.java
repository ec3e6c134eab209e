/*
 * Full-screen ad callback tied to one EpisodeViewHolder; it clears the adapter's rewardedAd once
 * the ad is closed or fails to show.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final EpisodeAdapter.EpisodeViewHolder owner;

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = owner;
        episodeViewHolder.outer.rewardedAd = null;
        episodeViewHolder.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.outer.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public InterstitialAdCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.owner = episodeViewHolder;
    }
}
