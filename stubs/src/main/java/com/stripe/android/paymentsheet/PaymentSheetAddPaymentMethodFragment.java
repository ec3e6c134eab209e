// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): the add-payment-method form
// of the payment sheet; o(fragment, flag) is the shrunk observer that shows or hides Google Pay.
package com.stripe.android.paymentsheet;

public class PaymentSheetAddPaymentMethodFragment extends BaseAddPaymentMethodFragment {
    public boolean googlePayShown;

    public static void o(PaymentSheetAddPaymentMethodFragment fragment, Boolean show) {
        fragment.googlePayShown = Boolean.TRUE.equals(show);
    }
}
