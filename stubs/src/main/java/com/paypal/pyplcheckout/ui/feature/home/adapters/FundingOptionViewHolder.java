// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.adapters): FundingOptionViewHolder.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

public class FundingOptionViewHolder {
}
