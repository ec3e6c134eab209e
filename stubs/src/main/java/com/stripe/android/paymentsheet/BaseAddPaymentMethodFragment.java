// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): BaseAddPaymentMethodFragment.
package com.stripe.android.paymentsheet;

public class BaseAddPaymentMethodFragment {
}
