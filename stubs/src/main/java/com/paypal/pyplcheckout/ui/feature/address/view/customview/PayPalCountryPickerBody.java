// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.address.view.customview): PayPalCountryPickerBody.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

public class PayPalCountryPickerBody {
}
