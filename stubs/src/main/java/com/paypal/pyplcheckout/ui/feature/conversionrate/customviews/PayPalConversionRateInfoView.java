// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.conversionrate.customviews): PayPalConversionRateInfoView.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView {
}
