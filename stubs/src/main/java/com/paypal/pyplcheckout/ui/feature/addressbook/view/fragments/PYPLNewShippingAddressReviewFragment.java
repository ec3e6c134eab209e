// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments): PYPLNewShippingAddressReviewFragment.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

public class PYPLNewShippingAddressReviewFragment {
}
