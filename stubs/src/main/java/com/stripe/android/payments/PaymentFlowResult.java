// Stand-in for the Stripe Android SDK (com.stripe.android.payments): the outcome of a payment
// authentication, before it is checked.
package com.stripe.android.payments;

public class PaymentFlowResult {
    public static class Unvalidated {
        public final String clientSecret;
        public final int flowOutcome;

        public Unvalidated(String clientSecret, int flowOutcome) {
            this.clientSecret = clientSecret;
            this.flowOutcome = flowOutcome;
        }
    }
}
