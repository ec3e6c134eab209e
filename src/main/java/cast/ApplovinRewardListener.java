package cast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem3;

/**
 * MAX rewarded ad of a cast-section title: the title plays once the rewarded video completes;
 * a failed load or display plays nothing.
 */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final MediaItem3 item;
    public final CastSection.CastHolder holder;
    public final String link;

    public ApplovinRewardListener(MediaItem3 item, CastSection.CastHolder holder, String link) {
        this.item = item;
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // The next rewarded ad is loaded as soon as this one shows.
        holder.this$0.maxRewardedAd.loadAd();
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
        holder.playAfterAd(item, link);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
