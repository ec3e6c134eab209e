// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): told when the
// checkout logout finished.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface VmLogoutListener {
    void onTaskCompleted();
}
