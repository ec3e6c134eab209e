package cast;

import ads.UnityAdStep;
import media.MediaItem3;

/**
 * Unity rewarded ad of a cast-section title: once loaded, the ad is shown (the section's context
 * must be an Activity) and the title plays when the ad completes. A load or show failure plays
 * nothing.
 */
public final class UnityLoadListener extends UnityAdStep {
    public UnityLoadListener(MediaItem3 item, CastSection.CastHolder holder, String link) {
        super(holder.this$0.context, () -> holder.playAfterAd(item, link));
    }
}
