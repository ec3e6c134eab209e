// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): whether an
// intercepted checkout step may go on.
package com.paypal.pyplcheckout.data.api.interfaces;

public enum Status {
    CONTINUE,
    STOP
}
