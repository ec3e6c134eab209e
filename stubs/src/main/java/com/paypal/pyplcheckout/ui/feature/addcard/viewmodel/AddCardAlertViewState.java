// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.viewmodel): AddCardAlertViewState.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardAlertViewState {
}
