// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): the shipping methods
// offered for an order.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingMethods {
}
