// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view): AddressRecommendationViewState.
package com.paypal.pyplcheckout.ui.feature.addressbook.view;

public class AddressRecommendationViewState {
}
