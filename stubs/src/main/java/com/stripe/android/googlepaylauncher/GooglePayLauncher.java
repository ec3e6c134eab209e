// Stand-in for the Stripe Android SDK (com.stripe.android.googlepaylauncher): pays with Google Pay.
// There is no Google Pay here: a payment ends Canceled unless a test first calls
// setNextResult(result), which is used once.
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;

public class GooglePayLauncher {
    private static Result nextResult;

    private final ResultCallback callback;

    public GooglePayLauncher(ComponentActivity activity, ResultCallback callback) {
        this.callback = callback;
    }

    /** Test hook (not in the real SDK): how the next Google Pay payment ends. */
    public static synchronized void setNextResult(Result result) {
        nextResult = result;
    }

    public void presentForPaymentIntent(String clientSecret) {
        Result result;
        synchronized (GooglePayLauncher.class) {
            result = nextResult;
            nextResult = null;
        }
        Result outcome = result != null ? result : new Result.Canceled();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(outcome));
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {
        Result() {
        }

        public static final class Completed extends Result {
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
}
