package cast;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem3;

/**
 * ironSource rewarded video of a cast-section title: the title plays only when the reward is
 * granted; closing the ad or a show failure plays nothing.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final MediaItem3 item;
    public final CastSection.CastHolder holder;
    public final String link;

    public IronSourceRewardListener(MediaItem3 item, CastSection.CastHolder holder, String link) {
        this.item = item;
        this.holder = holder;
        this.link = link;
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
        holder.playAfterAd(item, link);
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
