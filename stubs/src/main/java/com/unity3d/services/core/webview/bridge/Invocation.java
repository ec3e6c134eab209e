// Stand-in for the Unity Ads SDK's web view bridge invocation.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
