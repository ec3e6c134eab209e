package cast;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem3;

/**
 * Appodeal rewarded video of a cast-section title: the title plays only once the video is
 * finished; a video closed early plays nothing.
 */
public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final MediaItem3 item;
    public final CastSection.CastHolder holder;
    public final String link;

    public AppodealRewardCallback(MediaItem3 item, CastSection.CastHolder holder, String link) {
        this.item = item;
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        holder.playAfterAd(item, link);
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
