// Stand-in for the Stripe Android SDK (com.stripe.android.googlepaylauncher): GooglePayPaymentMethodLauncherActivity.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncherActivity {
}
