/*
 * Appnext ad-opened callback keyed by an index. On each open it reads one of three static
 * constants into a local chosen by that index and changes no state.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import app.ui.callbacks2.EpisodeAdapter;

public final class NoOpAppnextOpenedListener
        implements OnAdOpened {
    public final int index;

    public NoOpAppnextOpenedListener(int index) {
        // Index 0 or 1 selects a listed branch; every other value goes to the default.
        this.index = index;
    }

    @Override
    public final void adOpened() {
        switch (index) {
            case 0:
                int key = EpisodeListAdapter.ChoiceListener.VIEW_TYPE;
                break;
            case 1:
                int key2 = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            default:
                int key3 = EasyPlexMainPlayer.REQUEST_CODE;
                break;
        }
    }
}
