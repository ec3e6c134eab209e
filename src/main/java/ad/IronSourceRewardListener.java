/*
 * Opens the movie player after a LevelPlay rewarded video, but only when the SDK reports the
 * reward. The movie and the rewarded flag are fixed when the listener is built and are passed
 * straight to openPlayer. Every other callback does nothing, so a failed or unrewarded ad leaves
 * the user on the movie screen.
 */
package ad;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem3;

/**
 * LevelPlay rewarded listener of the movie screen: the player opens, rewarded or plain by flag,
 * only when the user is rewarded.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {

    private final MovieDetailsActivity activity;
    private final boolean rewarded;
    private final MediaItem3 mediaItem;

    public IronSourceRewardListener(MovieDetailsActivity activity, boolean rewarded, MediaItem3 mediaItem) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        activity.openPlayer(mediaItem, rewarded);
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    /**
     * A failed show opens nothing; the user has to start it again.
     */
    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
