// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1.
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 {
}
