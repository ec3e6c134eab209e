/*
 * Ad-error callback whose constructor argument selects, in adError, which of three static values
 * is read: kind 0 and 1 read the VIEW_TYPE constants of two view holders, and any other kind reads
 * the player's ad-error count.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdError;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import app.ui.callbacks2.EpisodeAdapter;

public final class AdErrorLogger implements OnAdError {

    public final int kind;

    @Override
    public final void adError(String v) {
        switch (kind) {
            case 0: {
                int value = EpisodeListAdapter.ChoiceListener.VIEW_TYPE;
                break;
            }
            case 1: {
                int value = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            }
            default: {
                int value = EasyPlexMainPlayer.adErrorCount;
                break;
            }
        }
    }

    public AdErrorLogger( int i9 ) {
        this.kind = i9;
    }
}
