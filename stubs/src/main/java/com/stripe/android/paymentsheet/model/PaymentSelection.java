// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.model): the payment method
// picked in a sheet.
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {
    public final String paymentMethodId;

    public PaymentSelection(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }
}
