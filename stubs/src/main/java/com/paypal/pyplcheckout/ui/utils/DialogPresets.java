// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.utils): DialogPresets.
package com.paypal.pyplcheckout.ui.utils;

public class DialogPresets {
}
