// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel): BaToggleState.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaToggleState {
}
