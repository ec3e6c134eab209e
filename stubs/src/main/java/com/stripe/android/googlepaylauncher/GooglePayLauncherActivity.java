// Stand-in for the Stripe Android SDK (com.stripe.android.googlepaylauncher): GooglePayLauncherActivity.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncherActivity {
}
