package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import app.ads.PlaybackLauncher;
import media.MediaItem3;

/**
 * OnAdClosed listener used by the player / launcher to continue with the given item once the ad has been closed.
 */
public final class AdClosedListener implements OnAdClosed {

    /**
     * Kind 0 expects an EasyPlexMainPlayer and calls loadStream. Any other kind expects a
     * PlaybackLauncher and calls startStream. A target of the wrong type throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final MediaItem3 item;

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.loadStream(item);
                return;
            }

            default: {
                ((PlaybackLauncher) target).startStream(item);
                return;
            }
        }
    }

    public AdClosedListener(Object target, MediaItem3 item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
