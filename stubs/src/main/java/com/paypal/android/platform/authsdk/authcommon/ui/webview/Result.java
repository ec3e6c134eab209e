// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.authcommon.ui.webview): the
// outcome of an auth web view (success with a URL, or failure).
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class Result {
    public final boolean success;
    public final String url;

    public Result(boolean success, String url) {
        this.success = success;
        this.url = url;
    }
}
