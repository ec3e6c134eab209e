/*
 * Opens the movie player after an AppLovin MAX rewarded ad, and only from onUserRewarded, with the
 * movie and rewarded flag captured when the listener is built. Load, display and hide events are
 * ignored, so a failed load or an ad closed before its reward never plays the title.
 */
package ad;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/**
 * AppLovin MAX rewarded listener of the movie screen: the player opens, rewarded or plain by flag,
 * once the user is rewarded.
 */
public final class PlayerAdsHost implements MaxRewardedAdListener {

    private final MovieDetailsActivity activity;
    private final boolean rewarded;
    private final MediaItem3 mediaItem;

    public PlayerAdsHost(MovieDetailsActivity activity, boolean rewarded, MediaItem3 mediaItem) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The flag is passed on unchanged; the reward's amount and type are never read.
        activity.openPlayer(mediaItem, rewarded);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * Nothing is retried here, and no player opens.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
