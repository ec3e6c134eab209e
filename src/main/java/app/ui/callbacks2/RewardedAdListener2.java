/*
 * Waits for a rewarded ad to finish playing, then loads the stream for the stored MediaItem2
 * through the player-fragment callback. Only onRewardedVideoCompleted acts, and every other
 * callback does nothing, load and display failures included, so a failed ad never reaches
 * loadStream.
 */
package app.ui.callbacks2;

import models.MediaItem2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdListener2 implements MaxRewardedAdListener {
  public final CommentsFragment.PlayerFragmentCallback holder;
  public final MediaItem2 item;


    public RewardedAdListener2(CommentsFragment.PlayerFragmentCallback holder, MediaItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    public final void onAdLoaded(MaxAd ad) {
    }

    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    /**
     * Playback starts on video completion, not in onUserRewarded, which stays empty.
     */
    public final void onRewardedVideoCompleted(MaxAd ad) {
        this.holder.loadStream(this.item);
    }

    public final void onAdDisplayed(MaxAd ad) {
    }

    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    public final void onAdHidden(MaxAd ad) {
    }

    public final void onAdClicked(MaxAd ad) {
    }
}
