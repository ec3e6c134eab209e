// Stand-in for the Stripe Android SDK (com.stripe.android.googlepaylauncher): GooglePayLauncher.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncher {
}
