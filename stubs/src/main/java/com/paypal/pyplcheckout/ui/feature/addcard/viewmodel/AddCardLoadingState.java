// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.viewmodel): the
// loading state of the add-card screen.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardLoadingState {
}
