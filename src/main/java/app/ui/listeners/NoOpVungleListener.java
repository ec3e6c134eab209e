/*
 * Vungle load callback whose load and error handlers are empty, so the outcome of a load, success
 * or failure, is ignored.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpVungleListener
        implements LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, VungleException exception) {
    }
}
