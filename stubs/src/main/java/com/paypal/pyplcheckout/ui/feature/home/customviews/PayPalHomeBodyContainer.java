// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalHomeBodyContainer.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalHomeBodyContainer {
}
