// Stand-in for the Stripe Android SDK (com.stripe.android.view): PaymentMethodsAdapter.
package com.stripe.android.view;

public class PaymentMethodsAdapter {
}
