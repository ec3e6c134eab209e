// Stand-in for the Stripe Android SDK (com.stripe.android.view): PaymentFlowActivity.
package com.stripe.android.view;

public class PaymentFlowActivity {
}
