// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview): PayPalBillingAgreementsTermsBodyView.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsTermsBodyView {
}
