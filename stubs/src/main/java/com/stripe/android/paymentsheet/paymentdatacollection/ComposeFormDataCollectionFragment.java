// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.paymentdatacollection): the
// card form of a sheet; m(fragment, processing) is the shrunk observer that locks the form while
// processing.
package com.stripe.android.paymentsheet.paymentdatacollection;

import androidx.fragment.app.Fragment;

public class ComposeFormDataCollectionFragment extends Fragment {
    public boolean formEnabled = true;

    public static void m(ComposeFormDataCollectionFragment fragment, Boolean processing) {
        fragment.formEnabled = !Boolean.TRUE.equals(processing);
    }
}
