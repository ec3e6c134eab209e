// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.viewmodel): runs after
// the buyer signed in to checkout; a(handler) is its shrunk body and marks the sign-in handled.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

public class PostAuthSuccessHandler {
    public boolean handled;

    public static void a(PostAuthSuccessHandler handler) {
        handler.handled = true;
    }
}
