/*
 * Vungle load callback that ignores both outcomes, so a caller can request an ad without reacting
 * to its result.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, VungleException exception) {
    }
}
