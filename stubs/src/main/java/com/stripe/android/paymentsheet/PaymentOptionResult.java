// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): how the payment options sheet
// ended.
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;

public abstract class PaymentOptionResult {
    PaymentOptionResult() {
    }

    public static final class Succeeded extends PaymentOptionResult {
        public final PaymentSelection selection;

        public Succeeded(PaymentSelection selection) {
            this.selection = selection;
        }
    }

    public static final class Canceled extends PaymentOptionResult {
    }

    public static final class Failed extends PaymentOptionResult {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
