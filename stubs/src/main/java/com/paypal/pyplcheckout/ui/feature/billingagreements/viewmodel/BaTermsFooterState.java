// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel): BaTermsFooterState.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaTermsFooterState {
}
