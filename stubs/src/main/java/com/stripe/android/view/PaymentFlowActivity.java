// Stand-in for the Stripe Android SDK (com.stripe.android.view): an activity of the Stripe payment
// flow. The shrunk static forwarders apply what its view model emits; a final result is set as the
// activity result and the activity finishes. n(...) keeps the shipping methods and o(...) ends the
// flow with its result.
package com.stripe.android.view;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import app.result.Outcome;
import java.util.List;
import payments.FlowResult;

public class PaymentFlowActivity extends ComponentActivity {
    public List shippingMethods;

    public static void n(PaymentFlowActivity activity, List methods, Outcome outcome) {
        activity.shippingMethods = methods;
    }

    public static void o(PaymentFlowActivity activity, FlowResult result) {
        activity.setResult(result != null && result.isSuccess() ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }
}
