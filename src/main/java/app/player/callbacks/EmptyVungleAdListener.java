/*
 * Ignores both the loaded and the error outcome of an ad load, for callers that need no reaction.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleAdListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String s) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
