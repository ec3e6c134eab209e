// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.adapters): OfferViewHolder.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class OfferViewHolder {
}
