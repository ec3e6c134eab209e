// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.common.events): Events.
package com.paypal.pyplcheckout.common.events;

public class Events {
}
