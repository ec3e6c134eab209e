// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook): AddressReviewState.
package com.paypal.pyplcheckout.ui.feature.addressbook;

public class AddressReviewState {
}
