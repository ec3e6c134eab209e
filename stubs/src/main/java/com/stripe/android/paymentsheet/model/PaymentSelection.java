// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.model): PaymentSelection.
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {
}
