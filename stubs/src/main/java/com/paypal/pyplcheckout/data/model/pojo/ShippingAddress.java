// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): ShippingAddress.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingAddress {
}
