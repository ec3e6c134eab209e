package cast;

import ads.VungleRewardStep;
import media.MediaItem3;

/** Vungle rewarded ad of a cast-section title: the title plays once the reward is granted. */
public final class VunglePlayCallback extends VungleRewardStep {
    public VunglePlayCallback(MediaItem3 item, CastSection.CastHolder holder, String link) {
        super(() -> holder.playAfterAd(item, link));
    }
}
