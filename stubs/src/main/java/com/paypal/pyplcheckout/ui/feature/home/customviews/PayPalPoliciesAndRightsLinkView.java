// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalPoliciesAndRightsLinkView.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalPoliciesAndRightsLinkView {
}
