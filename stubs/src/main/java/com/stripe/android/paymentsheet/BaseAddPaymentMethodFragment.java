// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): the add-payment-method form
// of a sheet; m(fragment, processing) is the shrunk observer that locks the form while processing.
package com.stripe.android.paymentsheet;

import androidx.fragment.app.Fragment;

public class BaseAddPaymentMethodFragment extends Fragment {
    public boolean formEnabled = true;

    public static void m(BaseAddPaymentMethodFragment fragment, Boolean processing) {
        fragment.formEnabled = !Boolean.TRUE.equals(processing);
    }
}
