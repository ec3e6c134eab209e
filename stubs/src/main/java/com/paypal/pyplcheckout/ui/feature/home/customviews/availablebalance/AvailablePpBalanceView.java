// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance): AvailablePpBalanceView.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailablePpBalanceView {
}
