// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): SDKInterceptor.
package com.paypal.pyplcheckout.data.api.interfaces;

public class SDKInterceptor {
}
