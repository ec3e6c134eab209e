package details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem3;
import models.MediaItem2;

/**
 * MAX rewarded ad of the series screen: the episode plays once the rewarded video completes; a
 * failed load or display plays nothing.
 */
public final class SerieApplovinListener implements MaxRewardedAdListener {
    public final MediaItem2 episode;
    public final MediaItem3 serie;
    public final SerieDetailsActivity activity;

    public SerieApplovinListener(MediaItem2 episode, MediaItem3 serie, SerieDetailsActivity activity) {
        this.episode = episode;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // The next rewarded ad is loaded as soon as this one shows.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        activity.continueAfterAd(episode, serie);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
