// Stand-in for PayPal Native Checkout (com.paypal.checkout.paymentbutton): the PayPal payment button.
// c(button) is the shrunk click body: it starts a checkout, which here ends cancelled unless a test
// set the next result (see PayPalCheckout).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.checkout.PayPalCheckout;

public class PaymentButton extends FrameLayout {
    public PaymentButton(Context context) {
        super(context);
    }

    public static void c(PaymentButton button) {
        PayPalCheckout.startCheckout();
    }
}
