package cast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem3;

/** Appnext rewarded video of a cast-section title: the title plays when the video is closed. */
public final class AppnextClosedCallback implements OnAdClosed {
    public final CastSection.CastHolder holder;
    public final RewardedVideo video;
    public final String link;
    public final MediaItem3 item;

    public AppnextClosedCallback(CastSection.CastHolder holder, RewardedVideo video, String link, MediaItem3 item) {
        this.holder = holder;
        this.video = video;
        this.link = link;
        this.item = item;
    }

    @Override
    public void onAdClosed() {
        holder.playAfterAd(item, link);
    }
}
