// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): an activity of the Stripe
// payment flow. The shrunk static forwarders apply what its view model emits; a final result is set as
// the activity result and the activity finishes.
package com.stripe.android.paymentsheet;

import android.app.Activity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentOptionsActivity extends BaseSheetActivity {
    public PaymentSelection selection;
    public String errorMessage;

    public static void B(PaymentOptionsActivity activity, PaymentSelection selection) {
        activity.selection = selection;
    }

    public static void D(PaymentOptionsActivity activity, PaymentOptionResult result) {
        activity.setResult(result instanceof PaymentOptionResult.Succeeded ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }

    /** A transition event of the sheet; the options list is shown again for a new event. */
    public static void F(PaymentOptionsActivity activity, PaymentOptionContract.Args args, BaseSheetViewModel.Event event) {
        if (event != null && event.getContentIfNotHandled() != null) {
            activity.selection = null;
        }
    }

    public static void G(PaymentOptionsActivity activity, String message) {
        activity.errorMessage = message;
    }
}
