// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalExpandedCartDetails.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalExpandedCartDetails {
}
