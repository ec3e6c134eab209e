/*
 * Appnext ad-loaded callback that stores an index at construction. On each load it reads one of
 * three static constants chosen by that index into a local and changes no state.
 */
package app.ui.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import app.ui.callbacks2.EpisodeAdapter;

public final class NoOpAppnextLoadedListener
        implements OnAdLoaded {
    public final int index;

    /**
     * An index of 0 or 1 picks the first two branches; any other value, including negatives, takes
     * the default.
     */
    public NoOpAppnextLoadedListener(int index) {
        this.index = index;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType creativeType) {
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
