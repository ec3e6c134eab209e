// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.callbacks): AddShippingAddressCallback.
package com.paypal.pyplcheckout.data.api.callbacks;

public class AddShippingAddressCallback {
}
