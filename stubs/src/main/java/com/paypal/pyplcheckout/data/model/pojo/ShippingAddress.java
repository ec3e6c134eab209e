// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): a buyer's shipping
// address.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingAddress {
    public String id;
    public String fullAddress;
}
