// Stand-in for the Stripe Android SDK (com.stripe.android.payments): StripeBrowserLauncherActivity.
package com.stripe.android.payments;

public class StripeBrowserLauncherActivity {
}
