/*
 * Handles appnext ad-click events by branching on a type code fixed at construction. Codes 0 and 1
 * each read a static field of a different class, and any other code returns at once.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClicked;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

public final class AdClickedCallback implements OnAdClicked {
    public final int TYPE;

    public AdClickedCallback(int type) {
        this.TYPE = type;
    }

    @Override
    public final void adClicked() {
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
