// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): BasePaymentMethodsListFragment.
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment {
}
