// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): the result of
// validating an address.
package com.paypal.pyplcheckout.data.model.pojo;

public class AddressValidation {
}
