/*
 * Vungle load callback passed to Vungle.loadAd; both the success and the error callbacks are
 * empty, so load results are ignored.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {

    @Override
    public final void onAdLoad(String placementReferenceId) {
    }

    @Override
    public final void onError(String placementReferenceId, VungleException throwable) {
    }
}
