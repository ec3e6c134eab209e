// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): the saved-methods list of a
// sheet; m(...) is the shrunk observer that stops the list scrolling while processing.
package com.stripe.android.paymentsheet;

import androidx.fragment.app.Fragment;

public class BasePaymentMethodsListFragment extends Fragment {
    public static void m(BasePaymentMethodsListFragment fragment,
            BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean processing) {
        layoutManager.canScroll = !Boolean.TRUE.equals(processing);
    }
}
