// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.callbacks): the add-shipping-
// address request callback; a(callback, response) is the shrunk success path, which keeps the
// response.
package com.paypal.pyplcheckout.data.api.callbacks;

import com.paypal.pyplcheckout.data.model.pojo.AddShippingAddressResponse;

public class AddShippingAddressCallback {
    public AddShippingAddressResponse response;

    public static void a(AddShippingAddressCallback callback, AddShippingAddressResponse response) {
        callback.response = response;
    }
}
