// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel): BaTermsState.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaTermsState {
}
