// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): told how a payment sheet
// ended.
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult result);
}
