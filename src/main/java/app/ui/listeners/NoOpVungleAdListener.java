/*
 * Vungle load callback whose success and error methods are both empty, so a load request proceeds
 * without any reaction to its result.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpVungleAdListener implements LoadAdCallback {
   @Override
   public final void onAdLoad(String placementId) {

   }

   @Override
   public final void onError(String placementId, VungleException exception) {

   }
}
