// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalCompoundHeaderView.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalCompoundHeaderView {
}
