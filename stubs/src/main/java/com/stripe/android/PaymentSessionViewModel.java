// Stand-in for the Stripe Android SDK (com.stripe.android): the state behind a payment session.
package com.stripe.android;

public class PaymentSessionViewModel {
    public enum NetworkState {
        Active,
        Inactive
    }

    public static class FetchCustomerResult {
        public final String customerId;
        public final String errorMessage;

        public FetchCustomerResult(String customerId, String errorMessage) {
            this.customerId = customerId;
            this.errorMessage = errorMessage;
        }
    }
}
