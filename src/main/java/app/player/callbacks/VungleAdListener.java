/*
 * Implements the ad SDK's load callback with empty bodies, so ad loads and load errors cause no
 * action.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements LoadAdCallback {
    public VungleAdListener() {}

    @Override
    public void onAdLoad(String id) {}

    @Override
    public void onError(String id, VungleException e) {}
}
