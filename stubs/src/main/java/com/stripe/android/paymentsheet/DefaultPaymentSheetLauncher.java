// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): launches the payment sheet
// activity; c(callback, result) is the shrunk result forwarder.
package com.stripe.android.paymentsheet;

public class DefaultPaymentSheetLauncher {
    public static void c(PaymentSheetResultCallback callback, PaymentSheetResult result) {
        callback.onPaymentSheetResult(result);
    }
}
