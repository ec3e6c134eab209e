// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): a step of the
// checkout that an interceptor may hold up.
package com.paypal.pyplcheckout.data.api.interfaces;

public class Progression {
}
