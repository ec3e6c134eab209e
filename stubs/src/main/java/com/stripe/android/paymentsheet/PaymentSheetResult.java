// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): PaymentSheetResult.
package com.stripe.android.paymentsheet;

public class PaymentSheetResult {
}
