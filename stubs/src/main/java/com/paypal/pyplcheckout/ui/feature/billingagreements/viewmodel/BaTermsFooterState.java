// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel): the state of the billing agreement
// terms footer.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaTermsFooterState {
}
