// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.common.events.model): ContingencyEventsModel.
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
