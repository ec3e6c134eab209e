// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): how a payment sheet ended:
// completed, canceled or failed.
package com.stripe.android.paymentsheet;

public abstract class PaymentSheetResult {
    PaymentSheetResult() {
    }

    public static final class Completed extends PaymentSheetResult {
    }

    public static final class Canceled extends PaymentSheetResult {
    }

    public static final class Failed extends PaymentSheetResult {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
