// Stand-in for the Stripe Android SDK (com.stripe.android.payments): PaymentFlowResult.
package com.stripe.android.payments;

public class PaymentFlowResult {
}
