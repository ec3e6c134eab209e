// Stand-in for the Unity Ads SDK's shared bridge instances: a() sends an invocation's results to
// the ad web view; the stand-in shows no ad web view, so there is nowhere to send them.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
    }
}
