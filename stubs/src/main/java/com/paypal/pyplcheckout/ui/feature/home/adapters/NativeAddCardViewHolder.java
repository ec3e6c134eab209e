// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.adapters): NativeAddCardViewHolder.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class NativeAddCardViewHolder {
}
