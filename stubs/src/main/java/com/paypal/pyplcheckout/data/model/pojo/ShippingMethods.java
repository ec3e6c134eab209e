// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): ShippingMethods.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingMethods {
}
