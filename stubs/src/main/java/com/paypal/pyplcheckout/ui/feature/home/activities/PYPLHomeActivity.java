// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.activities): the
// checkout screen PYPLHomeActivity. The shrunk static forwarders keep the state its view model emits.
package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.activity.ComponentActivity;

public class PYPLHomeActivity extends ComponentActivity {
    public Object state;

    public static void o(PYPLHomeActivity target, Boolean value) {
        target.state = value;
    }

    public static void q(PYPLHomeActivity target, Boolean value) {
        target.state = value;
    }
}
