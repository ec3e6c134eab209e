/*
 * A load callback whose success and error handlers are both empty, so a load result triggers
 * nothing here.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadNoOpListener implements LoadAdCallback {
    public final void onAdLoad(String placementId) {
    }

    public final void onError(String placementId, VungleException exception) {
    }
}
