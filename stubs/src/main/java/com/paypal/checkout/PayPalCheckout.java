// Stand-in for PayPal Native Checkout (com.paypal.checkout): starting a PayPal checkout. There is no
// PayPal service: a checkout ends with onCancel unless a test first calls approveNextCheckout(orderId)
// or failNextCheckout(message); either setting is used once.
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;

public final class PayPalCheckout {
    public interface OnApprove {
        void onApprove(String orderId);
    }

    public interface OnCancel {
        void onCancel();
    }

    public interface OnError {
        void onError(String message);
    }

    private static OnApprove onApprove;
    private static OnCancel onCancel;
    private static OnError onError;
    private static String nextApprovedOrder;
    private static String nextError;

    private PayPalCheckout() {
    }

    public static synchronized void registerCallbacks(OnApprove approve, OnCancel cancel, OnError error) {
        onApprove = approve;
        onCancel = cancel;
        onError = error;
    }

    /** Test hook (not in the real SDK): the next checkout is approved with this order id. */
    public static synchronized void approveNextCheckout(String orderId) {
        nextApprovedOrder = orderId;
        nextError = null;
    }

    /** Test hook (not in the real SDK): the next checkout fails with this message. */
    public static synchronized void failNextCheckout(String message) {
        nextError = message;
        nextApprovedOrder = null;
    }

    /** Ends the checkout on the main looper with the result set by a test, else cancelled. */
    public static void startCheckout() {
        final String order;
        final String error;
        final OnApprove approve;
        final OnCancel cancel;
        final OnError fail;
        synchronized (PayPalCheckout.class) {
            order = nextApprovedOrder;
            error = nextError;
            nextApprovedOrder = null;
            nextError = null;
            approve = onApprove;
            cancel = onCancel;
            fail = onError;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (order != null) {
                if (approve != null) {
                    approve.onApprove(order);
                }
            } else if (error != null) {
                if (fail != null) {
                    fail.onError(error);
                }
            } else if (cancel != null) {
                cancel.onCancel();
            }
        });
    }
}
