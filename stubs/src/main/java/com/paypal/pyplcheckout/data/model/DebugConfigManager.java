// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model): DebugConfigManager.
package com.paypal.pyplcheckout.data.model;

public class DebugConfigManager {
}
