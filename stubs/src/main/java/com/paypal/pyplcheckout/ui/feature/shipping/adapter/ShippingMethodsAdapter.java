// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.shipping.adapter): ShippingMethodsAdapter.
package com.paypal.pyplcheckout.ui.feature.shipping.adapter;

public class ShippingMethodsAdapter {
}
