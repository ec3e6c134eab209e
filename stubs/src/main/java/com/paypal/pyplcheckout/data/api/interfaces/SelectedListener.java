// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): SelectedListener.
package com.paypal.pyplcheckout.data.api.interfaces;

public class SelectedListener {
}
