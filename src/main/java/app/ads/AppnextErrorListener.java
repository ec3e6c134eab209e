/*
 * Receives Appnext ad errors. The mode given to the constructor chooses which of two state
 * constants is read: 0 reads the episode callback's constant, and any other value reads the
 * details listener's.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

import app.callbacks.ActionHandler;

public final class AppnextErrorListener implements OnAdError {
    public AppnextErrorListener(int i) {
        this.mode = i;
    }

    @Override
    public final void adError(String error) {
        // Both branches only read a state field; the error is not handled.
        switch (this.mode) {
            case 0: {
                int state = EpisodeAdapter.PlayerFragmentCallback.STATE_NONE;
                return;
            }
            default: {
                int state = ActionHandler.DetailsListener.STATE_NONE;
                return;
            }
        }
    }

    /**
     * Set once in the constructor. Only 0 is told apart from all other values.
     */
    public final int mode;
}
