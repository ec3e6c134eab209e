// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.instrumentation.constants):
// instrumentation event names.
package com.paypal.pyplcheckout.instrumentation.constants;

public final class PEnums {
    private PEnums() {
    }

    public enum EventCode {
        E100,
        E101,
        E102
    }
}
