// Stand-in for the Stripe Android SDK (com.stripe.android.view): an activity of the Stripe payment
// flow. The shrunk static forwarders apply what its view model emits; a final result is set as the
// activity result and the activity finishes. n(activity, loading) shows whether the page is loading.
package com.stripe.android.view;

import androidx.activity.ComponentActivity;

public class PaymentAuthWebViewActivity extends ComponentActivity {
    public boolean loading;

    public static void n(PaymentAuthWebViewActivity activity, Boolean value) {
        activity.loading = Boolean.TRUE.equals(value);
    }
}
