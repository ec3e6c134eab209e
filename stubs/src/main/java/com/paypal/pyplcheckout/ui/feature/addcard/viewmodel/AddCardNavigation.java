// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.viewmodel): where
// the add-card screen navigates next.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardNavigation {
}
