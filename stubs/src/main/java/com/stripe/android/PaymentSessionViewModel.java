// Stand-in for the Stripe Android SDK (com.stripe.android): PaymentSessionViewModel.
package com.stripe.android;

public class PaymentSessionViewModel {
}
