package cast;

import ads.IronSourceRewardStep;
import media.MediaItem3;

/**
 * ironSource rewarded video of a cast-section title: the title plays only when the reward is
 * granted; closing the ad or a show failure plays nothing.
 */
public final class IronSourceRewardListener extends IronSourceRewardStep {
    public IronSourceRewardListener(MediaItem3 item, CastSection.CastHolder holder, String link) {
        super(() -> holder.playAfterAd(item, link));
    }
}
