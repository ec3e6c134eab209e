// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.interfaces): told when
// the checkout configuration changed.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
