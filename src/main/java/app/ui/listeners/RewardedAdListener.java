/*
 * Reacts to the end of a rewarded video ad by continuing what the user chose in the episode list.
 * When the video completes, the rewarded flag decides between playing the stored season at the
 * stored position and showing that season's streams. A new ad is then loaded on the adapter. The
 * other ad callbacks have empty bodies.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Season;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final EpisodeListAdapter.ChoiceListener owner;
    /**
     * Fixed at construction: true sends completion to playSelected, false to showStreams.
     */
    public final boolean rewarded;
    public final Season item;
    public final int position;

    @Override
    public final void onRewardedVideoCompleted(final MaxAd maxAd) {
        if (this.rewarded) {
            this.owner.playSelected(item, position);
        } else {
            EpisodeListAdapter.showStreams(this.owner.this$0, this.item);
        }
        // This reload runs after both branches, so the next ad is requested whichever path was
        // taken.
        this.owner.this$0.maxRewardedAd.loadAd();
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(final MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(final MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
    }

    public RewardedAdListener(final EpisodeListAdapter.ChoiceListener owner, final boolean rewarded, final Season item, final int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }
}
