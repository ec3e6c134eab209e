// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): PortableShippingAddressRequest.
package com.paypal.pyplcheckout.data.model.pojo;

public class PortableShippingAddressRequest {
}
