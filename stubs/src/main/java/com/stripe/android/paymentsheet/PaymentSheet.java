// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): the Stripe payment sheet.
// There is no Stripe service: a presented sheet ends Canceled unless a test first calls
// setNextResult(result), which is used once.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public class PaymentSheet {
    private static PaymentSheetResult nextResult;

    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    public PaymentSheet(Fragment fragment, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /** Test hook (not in the real SDK): how the next presented sheet ends. */
    public static synchronized void setNextResult(PaymentSheetResult result) {
        nextResult = result;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        present();
    }

    public void presentWithSetupIntent(String setupIntentClientSecret, Configuration configuration) {
        present();
    }

    private void present() {
        PaymentSheetResult result;
        synchronized (PaymentSheet.class) {
            result = nextResult;
            nextResult = null;
        }
        PaymentSheetResult outcome = result != null ? result : new PaymentSheetResult.Canceled();
        new Handler(Looper.getMainLooper()).post(() -> DefaultPaymentSheetLauncher.c(callback, outcome));
    }

    public static class Configuration {
        public final String merchantDisplayName;

        public Configuration(String merchantDisplayName) {
            this.merchantDisplayName = merchantDisplayName;
        }
    }
}
