// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance): the state of the PayPal
// balance row.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailableBalanceState {
}
