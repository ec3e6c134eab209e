// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): PaymentOptionResult.
package com.stripe.android.paymentsheet;

public class PaymentOptionResult {
}
