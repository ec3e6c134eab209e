/*
 * Forwards the end of an AppLovin MAX rewarded video to the owning section so it can play the
 * stored item at its position. Every other callback, including load and display failures, is
 * empty.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import models.MediaItem2;

public final class MaxRewardListener implements MaxRewardedAdListener {

    public final MediaItem2 item;

    public final EpisodeSelector.AnimeSection owner;

    public final int position;

    public MaxRewardListener(EpisodeSelector.AnimeSection owner, MediaItem2 item, int positionMaxRewardListener) {
        this.owner = owner;
        this.item = item;
        this.position = positionMaxRewardListener;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    /**
     * The owner is notified when the video completes, not in onUserRewarded, which does nothing; a
     * video that never completes therefore grants nothing here.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        this.owner.onRewardGranted(this.item, this.position);
    }
}
