// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.authcommon.ui.webview): the
// checkout screen WebViewFragment. The shrunk static forwarders keep the state its view model emits.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {
    public Object state;

    public static void n(WebViewFragment target, Boolean value) {
        target.state = value;
    }

    public static void o(WebViewFragment target, Boolean value) {
        target.state = value;
    }
}
