// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.utils): PYPLCheckoutUtils.
package com.paypal.pyplcheckout.ui.utils;

public class PYPLCheckoutUtils {
}
