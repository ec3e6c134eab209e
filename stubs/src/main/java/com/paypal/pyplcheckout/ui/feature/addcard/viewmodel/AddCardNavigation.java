// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.viewmodel): AddCardNavigation.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardNavigation {
}
