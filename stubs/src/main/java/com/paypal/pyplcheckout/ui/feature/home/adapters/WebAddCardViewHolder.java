// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.adapters): WebAddCardViewHolder.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class WebAddCardViewHolder {
}
