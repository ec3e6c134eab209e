// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): PaymentOptionContract.
package com.stripe.android.paymentsheet;

public class PaymentOptionContract {
}
