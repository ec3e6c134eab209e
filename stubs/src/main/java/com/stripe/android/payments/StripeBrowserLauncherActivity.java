// Stand-in for the Stripe Android SDK (com.stripe.android.payments): an activity of the Stripe payment
// flow. The shrunk static forwarders apply what its view model emits; a final result is set as the
// activity result and the activity finishes. n(activity, result) passes the browser's result on.
package com.stripe.android.payments;

import android.app.Activity;
import androidx.activity.ComponentActivity;

public class StripeBrowserLauncherActivity extends ComponentActivity {
    public static void n(StripeBrowserLauncherActivity activity, Object browserResult) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
