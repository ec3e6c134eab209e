// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalEnterLoadingSpinner.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalEnterLoadingSpinner {
}
