// Stand-in for the Unity Ads SDK's shared bridge instances: a() sends an invocation's results to
// the ad web view. The stand-in has no ad web view, so the results stay with the invocation.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
    }
}
