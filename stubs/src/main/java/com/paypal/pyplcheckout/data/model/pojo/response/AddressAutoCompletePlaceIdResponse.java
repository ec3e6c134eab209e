// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo.response): an address
// looked up by place id.
package com.paypal.pyplcheckout.data.model.pojo.response;

public class AddressAutoCompletePlaceIdResponse {
}
