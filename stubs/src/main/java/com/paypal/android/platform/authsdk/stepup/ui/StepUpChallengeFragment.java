// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.stepup.ui): the checkout
// screen StepUpChallengeFragment. The shrunk static forwarders keep the state its view model emits.
package com.paypal.android.platform.authsdk.stepup.ui;

import androidx.fragment.app.Fragment;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class StepUpChallengeFragment extends Fragment {
    public Object state;

    public static void p(StepUpChallengeFragment target, Result value) {
        target.state = value;
    }
}
