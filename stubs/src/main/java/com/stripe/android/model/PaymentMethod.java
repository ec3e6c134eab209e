// Stand-in for the Stripe Android SDK (com.stripe.android.model): PaymentMethod.
package com.stripe.android.model;

public class PaymentMethod {
}
