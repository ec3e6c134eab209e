/*
 * Handles the end of a Vungle ad on behalf of a RewardEarnedListener. When the three-argument
 * onAdEnd fires, the captured item starts through the launcher, and another ad is requested for
 * the placement id read from settings. Errors, rewards and the one-argument onAdEnd do nothing, so
 * a failed ad starts no playback from here.
 */
package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import media.MediaItem3;

public final class VungleRewardListener2 implements PlayAdCallback {
    public final PlaybackLauncher.RewardEarnedListener rewardListener;
    public final MediaItem3 item;

    public VungleRewardListener2(PlaybackLauncher.RewardEarnedListener rewardEarnedListener, MediaItem3 item) {
        this.rewardListener = rewardEarnedListener;
        this.item = item;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    /**
     * Playback runs whatever completed and clicked hold, so an ad that is skipped or clicked still
     * starts the item.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        this.rewardListener.launcher.startPlayback(this.item);
        // The reload uses VungleLoadListener, so its result is ignored.
        Vungle.loadAd(this.rewardListener.launcher.settings.getPreferences().getVunglePlacementId(), new VungleLoadListener());
    }
}
