// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel): BaInfoHeaderState.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaInfoHeaderState {
}
