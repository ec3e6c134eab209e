// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters): ShippingAdapter.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

public class ShippingAdapter {
}
