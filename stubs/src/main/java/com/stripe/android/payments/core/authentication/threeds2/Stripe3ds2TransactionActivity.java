// Stand-in for the Stripe Android SDK (com.stripe.android.payments.core.authentication.threeds2): an
// activity of the Stripe payment flow. The shrunk static forwarders apply what its view model emits; a
// final result is set as the activity result and the activity finishes. n(activity, result) is the
// challenge result.
package com.stripe.android.payments.core.authentication.threeds2;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import com.stripe.android.payments.PaymentFlowResult;

public class Stripe3ds2TransactionActivity extends ComponentActivity {
    public static final String EXTRA_CLIENT_SECRET = "client_secret";
    public static final String EXTRA_FLOW_OUTCOME = "flow_outcome";

    public static void n(Stripe3ds2TransactionActivity activity, PaymentFlowResult.Unvalidated result) {
        Intent data = new Intent();
        data.putExtra(EXTRA_CLIENT_SECRET, result.clientSecret);
        data.putExtra(EXTRA_FLOW_OUTCOME, result.flowOutcome);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
