/*
 * Handles appnext ad-opened events with the same dispatch as the click callback. The constructor
 * fixes a type code, 0 and 1 each read a static field of another class, and other codes return.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdOpened;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

public final class AdOpenedCallback implements OnAdOpened {
    public final int TYPE;

    public AdOpenedCallback(int type) {
        this.TYPE = type;
    }

    @Override
    public final void adOpened() {
        // Each branch only reads a static field; the value is unused.
        switch (this.TYPE) {
            case 0:
                int detailType = DetailFragment.DetailSourceListener.TYPE;
                return;
            case 1:
                int playerType = EasyPlexMainPlayer.TYPE;
                return;
            default:
                return;
        }
    }
}
