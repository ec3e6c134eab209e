// Stand-in for the Unity Ads SDK's show operation: a placement and its show listener; a() reports
// the show complete.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public final String placementId;
    public final IUnityAdsShowListener listener;

    public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
        state.listener.onUnityAdsShowComplete(state.placementId, completionState);
    }
}
