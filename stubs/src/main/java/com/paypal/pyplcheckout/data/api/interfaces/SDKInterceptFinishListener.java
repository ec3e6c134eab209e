// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): told when an
// interceptor lets a checkout step go on or stops it.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
