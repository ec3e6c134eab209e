// Stand-in for the Stripe Android SDK (com.stripe.android): a payment session for a customer. b(...)
// keeps the fetched customer, c(...) whether a request is running.
package com.stripe.android;

public class PaymentSession {
    public String customerId;
    public String errorMessage;
    public boolean communicating;

    public static void b(PaymentSession session, PaymentSessionViewModel.FetchCustomerResult result) {
        session.customerId = result.customerId;
        session.errorMessage = result.errorMessage;
    }

    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState state) {
        session.communicating = state == PaymentSessionViewModel.NetworkState.Active;
    }
}
