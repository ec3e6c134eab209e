// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview): PayPalBillingAgreementsTextView.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsTextView {
}
