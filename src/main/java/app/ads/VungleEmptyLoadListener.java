/*
 * Takes Vungle load callbacks and does nothing with them, whether the load succeeds or fails.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementReferenceId) {

    }

    @Override
    public final void onError(String placementReferenceId, VungleException throwable) {

    }
}
