// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): AddShippingAddressResponse.
package com.paypal.pyplcheckout.data.model.pojo;

public class AddShippingAddressResponse {
}
