// Stand-in for the Stripe Android SDK (com.stripe.android.googlepaylauncher): GooglePayPaymentMethodLauncher.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {
}
