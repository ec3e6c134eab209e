package details;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;

/**
 * ironSource rewarded video of the series screen: the episode plays only when the reward is
 * granted; closing the ad or a show failure plays nothing.
 */
public final class SerieIronSourceListener implements RewardedVideoListener {
    public final MediaItem2 episode;
    public final MediaItem3 serie;
    public final SerieDetailsActivity activity;

    public SerieIronSourceListener(MediaItem2 episode, MediaItem3 serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        activity.continueAfterAd(episode, serie);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }
}
