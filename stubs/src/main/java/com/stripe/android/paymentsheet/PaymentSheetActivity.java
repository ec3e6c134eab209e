// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): PaymentSheetActivity.
package com.stripe.android.paymentsheet;

public class PaymentSheetActivity {
}
