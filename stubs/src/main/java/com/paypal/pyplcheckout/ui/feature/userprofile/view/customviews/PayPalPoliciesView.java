// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews): PayPalPoliciesView.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

public class PayPalPoliciesView {
}
