// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): PaymentSheetResultCallback.
package com.stripe.android.paymentsheet;

public class PaymentSheetResultCallback {
}
