// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.view.fragment): PYPLAddCardFragment.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

public class PYPLAddCardFragment {
}
