// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): PaymentSheetAddPaymentMethodFragment.
package com.stripe.android.paymentsheet;

public class PaymentSheetAddPaymentMethodFragment {
}
