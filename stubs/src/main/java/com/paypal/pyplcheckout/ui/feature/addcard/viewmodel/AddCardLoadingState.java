// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.viewmodel): AddCardLoadingState.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardLoadingState {
}
