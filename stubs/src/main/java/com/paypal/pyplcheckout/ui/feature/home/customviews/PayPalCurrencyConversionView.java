// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalCurrencyConversionView.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalCurrencyConversionView {
}
