// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.viewmodel): an alert
// on the add-card screen.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardAlertViewState {
}
