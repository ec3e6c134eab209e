// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): PaymentOptionsActivity.
package com.stripe.android.paymentsheet;

public class PaymentOptionsActivity {
}
