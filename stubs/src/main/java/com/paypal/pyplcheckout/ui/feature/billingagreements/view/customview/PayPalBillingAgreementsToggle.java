// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview): PayPalBillingAgreementsToggle.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsToggle {
}
