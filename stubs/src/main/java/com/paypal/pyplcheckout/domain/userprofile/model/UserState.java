// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.domain.userprofile.model): UserState.
package com.paypal.pyplcheckout.domain.userprofile.model;

public class UserState {
}
