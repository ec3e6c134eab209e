// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model): debug settings.
// a(progression, listener) is the default interceptor: it holds nothing up and lets the step continue.
package com.paypal.pyplcheckout.data.model;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public class DebugConfigManager {
    public static void a(Progression progression, SDKInterceptFinishListener listener) {
        listener.onSDKInterceptComplete(Status.CONTINUE);
    }
}
