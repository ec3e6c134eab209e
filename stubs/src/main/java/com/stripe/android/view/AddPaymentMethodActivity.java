// Stand-in for the Stripe Android SDK (com.stripe.android.view): AddPaymentMethodActivity.
package com.stripe.android.view;

public class AddPaymentMethodActivity {
}
