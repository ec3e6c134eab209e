// Stand-in for the Stripe Android SDK (com.stripe.android.googlepaylauncher): an activity of the
// Stripe payment flow. The shrunk static forwarders apply what its view model emits; a final result is
// set as the activity result and the activity finishes. n(activity, result) ends it with the Google
// Pay result.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.ComponentActivity;

public class GooglePayLauncherActivity extends ComponentActivity {
    public static final String EXTRA_RESULT = "extra_result";

    public static void n(GooglePayLauncherActivity activity, GooglePayLauncher.Result result) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, result.getClass().getSimpleName());
        activity.setResult(result instanceof GooglePayLauncher.Result.Completed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
