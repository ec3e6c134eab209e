// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): ShippingView.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class ShippingView {
}
