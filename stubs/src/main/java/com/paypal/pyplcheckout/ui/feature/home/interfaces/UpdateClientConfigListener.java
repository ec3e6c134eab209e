// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.interfaces): UpdateClientConfigListener.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

public class UpdateClientConfigListener {
}
