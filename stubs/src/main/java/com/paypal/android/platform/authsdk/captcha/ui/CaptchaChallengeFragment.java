// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.captcha.ui): the checkout
// screen CaptchaChallengeFragment. The shrunk static forwarders keep the state its view model emits.
package com.paypal.android.platform.authsdk.captcha.ui;

import androidx.fragment.app.Fragment;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class CaptchaChallengeFragment extends Fragment {
    public Object state;

    public static void p(CaptchaChallengeFragment target, Result value) {
        target.state = value;
    }
}
