/*
 * Unity Ads load listener whose loaded and failed-to-load callbacks both do nothing, so neither
 * outcome has any effect.
 */
package app.ui.listeners;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class NoOpUnityAdsLoadListener implements IUnityAdsLoadListener {
   @Override
   public final void onUnityAdsAdLoaded(String placementId) {
   }

   @Override
   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

   }
}
