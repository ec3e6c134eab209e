// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model.pojo.response): AddressAutoCompletePlaceIdResponse.
package com.paypal.pyplcheckout.data.model.pojo.response;

public class AddressAutoCompletePlaceIdResponse {
}
