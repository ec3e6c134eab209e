// Stand-in for the Stripe Android SDK (com.stripe.android.view): starts the add-payment-method
// activity.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {
    public static class Args {
        public final boolean shouldAttachToCustomer;

        public Args(boolean shouldAttachToCustomer) {
            this.shouldAttachToCustomer = shouldAttachToCustomer;
        }
    }
}
