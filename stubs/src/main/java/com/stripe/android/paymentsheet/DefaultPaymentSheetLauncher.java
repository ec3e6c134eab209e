// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): DefaultPaymentSheetLauncher.
package com.stripe.android.paymentsheet;

public class DefaultPaymentSheetLauncher {
}
