// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): Progression.
package com.paypal.pyplcheckout.data.api.interfaces;

public class Progression {
}
