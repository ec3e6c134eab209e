// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.view.customview): PayPalAddCardBody.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

public class PayPalAddCardBody {
}
