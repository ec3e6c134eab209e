/*
 * Receives the end of Appodeal initialization. The mode fixed at construction chooses which of two
 * state constants is read: 0 reads the episode callback's constant, and any other value reads the
 * series details screen's.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

public final class ApdInitCallback implements ApdInitializationCallback {
    /**
     * Only 0 is handled on its own; every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;

    public ApdInitCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationFinished(List errors) {
        // Both branches only read a state field; the initialization result is not used.
        switch (mode) {
            case 0: {
                int state = EpisodeAdapter.PlayerFragmentCallback.STATE_NONE;
                return;
            }
            default: {
                int state = SerieDetailsActivity.STATE_NONE;
                return;
            }
        }
    }
}
