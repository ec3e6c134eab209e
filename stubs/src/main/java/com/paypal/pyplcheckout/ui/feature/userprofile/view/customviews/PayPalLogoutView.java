// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews): PayPalLogoutView.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

public class PayPalLogoutView {
}
