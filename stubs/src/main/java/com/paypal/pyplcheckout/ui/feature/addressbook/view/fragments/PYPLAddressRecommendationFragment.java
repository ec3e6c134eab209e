// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments): PYPLAddressRecommendationFragment.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

public class PYPLAddressRecommendationFragment {
}
