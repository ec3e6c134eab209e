// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.common.events.model): a contingency
// event (what the buyer must still resolve).
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
