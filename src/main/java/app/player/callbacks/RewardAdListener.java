/*
 * Starts the given media once an ad ends; every other ad event, including errors, is ignored.
 */
package app.player.callbacks;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem3;

public final class RewardAdListener implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem3 media;

    public RewardAdListener(EasyPlexMainPlayer player, MediaItem3 media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    /**
     * An error starts nothing, so the media follows only an ad end.
     */
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    /**
     * This three-argument onAdEnd is the only callback that acts. It ignores both boolean flags,
     * so the media starts whatever they report.
     */
    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        int i = EasyPlexMainPlayer.INIT_TRIGGER;
        this.player.startMediaAfterAd(this.media);
    }

}
