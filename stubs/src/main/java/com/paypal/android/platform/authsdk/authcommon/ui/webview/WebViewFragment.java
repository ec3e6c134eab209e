// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.authcommon.ui.webview): WebViewFragment.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class WebViewFragment {
}
