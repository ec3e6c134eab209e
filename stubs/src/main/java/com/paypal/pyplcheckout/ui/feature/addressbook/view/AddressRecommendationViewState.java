// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view): the state
// of the address recommendation screen.
package com.paypal.pyplcheckout.ui.feature.addressbook.view;

public class AddressRecommendationViewState {
}
