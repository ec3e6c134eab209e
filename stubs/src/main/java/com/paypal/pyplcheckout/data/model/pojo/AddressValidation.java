// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo): AddressValidation.
package com.paypal.pyplcheckout.data.model.pojo;

public class AddressValidation {
}
