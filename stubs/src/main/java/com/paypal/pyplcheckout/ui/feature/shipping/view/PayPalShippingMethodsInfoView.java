// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.shipping.view): PayPalShippingMethodsInfoView.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

public class PayPalShippingMethodsInfoView {
}
