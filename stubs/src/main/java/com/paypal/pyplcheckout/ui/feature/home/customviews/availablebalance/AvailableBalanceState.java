// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance): AvailableBalanceState.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailableBalanceState {
}
