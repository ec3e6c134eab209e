package cast;

import ads.AppodealRewardStep;
import media.MediaItem3;

/**
 * Appodeal rewarded video of a cast-section title: the title plays only once the video is
 * finished; a video closed early plays nothing.
 */
public final class AppodealRewardCallback extends AppodealRewardStep {
    public AppodealRewardCallback(MediaItem3 item, CastSection.CastHolder holder, String link) {
        super(() -> holder.playAfterAd(item, link));
    }
}
