// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): SDKInterceptFinishListener.
package com.paypal.pyplcheckout.data.api.interfaces;

public class SDKInterceptFinishListener {
}
