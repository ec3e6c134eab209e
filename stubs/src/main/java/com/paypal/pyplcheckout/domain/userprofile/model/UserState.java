// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.domain.userprofile.model): the buyer's
// profile state.
package com.paypal.pyplcheckout.domain.userprofile.model;

public class UserState {
}
