// Stand-in for the Stripe Android SDK (com.stripe.android.view): PaymentMethodsActivity.
package com.stripe.android.view;

public class PaymentMethodsActivity {
}
