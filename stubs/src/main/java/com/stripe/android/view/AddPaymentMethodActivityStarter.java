// Stand-in for the Stripe Android SDK (com.stripe.android.view): AddPaymentMethodActivityStarter.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {
}
