// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.viewmodel): PostAuthSuccessHandler.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

public class PostAuthSuccessHandler {
}
