// Stand-in for the Stripe Android SDK (com.stripe.android.view): PaymentAuthWebViewActivity.
package com.stripe.android.view;

public class PaymentAuthWebViewActivity {
}
