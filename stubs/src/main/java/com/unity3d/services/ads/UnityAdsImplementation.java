// Stand-in for the Unity Ads SDK's implementation: a bidding token request. The stand-in is never
// initialised with a server, so (like the SDK before initialisation) the token is null.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
