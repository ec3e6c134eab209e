// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook): the state of
// the address review screen.
package com.paypal.pyplcheckout.ui.feature.addressbook;

public class AddressReviewState {
}
