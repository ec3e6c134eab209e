// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): the contract of the payment
// options activity.
package com.stripe.android.paymentsheet;

public class PaymentOptionContract {
    public static class Args {
        public final String clientSecret;

        public Args(String clientSecret) {
            this.clientSecret = clientSecret;
        }
    }
}
