/*
 * Receives Vungle load results and ignores both a finished load and a load error.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleNoopLoadListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException e) {
    }
}
