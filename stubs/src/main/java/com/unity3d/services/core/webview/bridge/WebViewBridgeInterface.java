// Stand-in for the Unity Ads SDK's web view bridge: receives the ad web view's messages. The
// stand-in shows no ad web view, so there are none to act on. The message and reply types are
// AndroidX webkit's; they are taken as Object here.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView webView, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }

    public void onHandleCallback(WebView webView, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }
}
