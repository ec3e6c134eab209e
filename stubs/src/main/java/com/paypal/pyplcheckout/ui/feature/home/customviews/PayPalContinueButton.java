// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalContinueButton.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalContinueButton {
}
