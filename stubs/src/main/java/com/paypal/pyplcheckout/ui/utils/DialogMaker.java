// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.utils): DialogMaker.
package com.paypal.pyplcheckout.ui.utils;

public class DialogMaker {
}
