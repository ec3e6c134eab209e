// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel): the state of the billing agreement
// header.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaInfoHeaderState {
}
