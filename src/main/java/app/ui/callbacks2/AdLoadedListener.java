/*
 * Handles ad-loaded callbacks by reading, per kind, one static state field into a local: kind 0
 * from CommentsFragment.PlayerFragmentCallback, kind 1 from EpisodeAdapter.EpisodeViewHolder and
 * any other kind from ActionHandler.DetailsListener.
 */
package app.ui.callbacks2;


import app.ads.EpisodeAdapter;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import app.callbacks.ActionHandler;

public final class AdLoadedListener implements OnAdLoaded {

    public final int kind;

    public AdLoadedListener(int i) {
        kind = i;
    }

    @Override
    public final void adLoaded(String message, AppnextAdCreativeType creativeType) {
        switch (kind) {
            case 0: {
                int i1 = CommentsFragment.PlayerFragmentCallback.state;
                return;
            }
            case 1: {
                int i2 = EpisodeAdapter.EpisodeViewHolder.STATE_NONE;
                return;
            }
            default: {
                int i3 = ActionHandler.DetailsListener.state;
            }
        }
    }
}
