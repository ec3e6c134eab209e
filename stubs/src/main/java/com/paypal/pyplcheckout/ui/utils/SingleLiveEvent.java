// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.utils): SingleLiveEvent.
package com.paypal.pyplcheckout.ui.utils;

public class SingleLiveEvent {
}
