// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): Status.
package com.paypal.pyplcheckout.data.api.interfaces;

public class Status {
}
