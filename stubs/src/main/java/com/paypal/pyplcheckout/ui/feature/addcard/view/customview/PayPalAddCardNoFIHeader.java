// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.view.customview): PayPalAddCardNoFIHeader.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

public class PayPalAddCardNoFIHeader {
}
