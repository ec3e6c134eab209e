// Stand-in for the Stripe Android SDK (com.stripe.android.view): DeletePaymentMethodDialogFactory.
package com.stripe.android.view;

public class DeletePaymentMethodDialogFactory {
}
