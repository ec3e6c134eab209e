// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalTopBannerView.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalTopBannerView {
}
