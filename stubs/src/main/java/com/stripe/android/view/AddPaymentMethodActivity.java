// Stand-in for the Stripe Android SDK (com.stripe.android.view): an activity of the Stripe payment
// flow. The shrunk static forwarders apply what its view model emits; a final result is set as the
// activity result and the activity finishes. o(activity, result) is the result of creating the method.
package com.stripe.android.view;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import payment.PaymentResult;

public class AddPaymentMethodActivity extends ComponentActivity {
    public static void o(AddPaymentMethodActivity activity, PaymentResult result) {
        activity.setResult(result != null && result.isSuccess() ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }
}
