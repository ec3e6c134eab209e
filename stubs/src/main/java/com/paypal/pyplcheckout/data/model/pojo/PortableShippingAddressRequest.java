// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): a shipping address as
// sent to the checkout service.
package com.paypal.pyplcheckout.data.model.pojo;

public class PortableShippingAddressRequest {
}
