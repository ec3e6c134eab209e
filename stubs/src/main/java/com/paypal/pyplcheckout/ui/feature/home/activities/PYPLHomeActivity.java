// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.activities): PYPLHomeActivity.
package com.paypal.pyplcheckout.ui.feature.home.activities;

public class PYPLHomeActivity {
}
