// Stand-in for the Stripe Android SDK (com.stripe.android.googlepaylauncher): creates a payment method
// with Google Pay; b(callback, result) is the shrunk result forwarder.
package com.stripe.android.googlepaylauncher;

import com.stripe.android.model.PaymentMethod;

public class GooglePayPaymentMethodLauncher {
    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {
        Result() {
        }

        public static final class Completed extends Result {
            public final PaymentMethod paymentMethod;

            public Completed(PaymentMethod paymentMethod) {
                this.paymentMethod = paymentMethod;
            }
        }

        public static final class Canceled extends Result {
        }

        public static final class Failed extends Result {
            public final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }
        }
    }

    public static void b(ResultCallback callback, Result result) {
        callback.onResult(result);
    }
}
