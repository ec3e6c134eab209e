// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.instrumentation.constants): PEnums.
package com.paypal.pyplcheckout.instrumentation.constants;

public class PEnums {
}
