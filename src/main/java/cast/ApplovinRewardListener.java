package cast;

import ads.ApplovinRewardStep;
import media.MediaItem3;

/**
 * MAX rewarded ad of a cast-section title: the next rewarded ad is loaded as soon as this one
 * shows, and the title plays once the rewarded video completes; a failed load or display plays
 * nothing.
 */
public final class ApplovinRewardListener extends ApplovinRewardStep {
    public ApplovinRewardListener(MediaItem3 item, CastSection.CastHolder holder, String link) {
        super(() -> holder.this$0.maxRewardedAd.loadAd(), () -> holder.playAfterAd(item, link));
    }
}
