// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): may hold up a
// checkout step until it calls the listener.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
