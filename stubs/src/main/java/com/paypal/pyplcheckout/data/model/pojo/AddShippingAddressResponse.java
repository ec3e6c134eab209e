// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): the answer to adding
// a shipping address.
package com.paypal.pyplcheckout.data.model.pojo;

public class AddShippingAddressResponse {
}
