// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.fragments): HomeFragment.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

public class HomeFragment {
}
