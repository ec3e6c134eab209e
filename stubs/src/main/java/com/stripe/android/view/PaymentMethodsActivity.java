// Stand-in for the Stripe Android SDK (com.stripe.android.view): an activity of the Stripe payment
// flow. The shrunk static forwarders apply what its view model emits; a final result is set as the
// activity result and the activity finishes. n(launcher, args) asks to open the add-method screen;
// o(activity, message) keeps the message shown.
package com.stripe.android.view;

import androidx.activity.ComponentActivity;

public class PaymentMethodsActivity extends ComponentActivity {
    public static AddPaymentMethodActivityStarter.Args pendingAddRequest;
    public String snackbarMessage;

    public static void n(Object launcher, AddPaymentMethodActivityStarter.Args args) {
        pendingAddRequest = args;
    }

    public static void o(PaymentMethodsActivity activity, String message) {
        activity.snackbarMessage = message;
    }
}
