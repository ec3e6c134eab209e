// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): VmLogoutListener.
package com.paypal.pyplcheckout.data.api.interfaces;

public class VmLogoutListener {
}
