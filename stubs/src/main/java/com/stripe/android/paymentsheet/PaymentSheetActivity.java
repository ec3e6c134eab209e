// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): an activity of the Stripe
// payment flow. The shrunk static forwarders apply what its view model emits; a final result is set as
// the activity result and the activity finishes.
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentSheetActivity extends BaseSheetActivity {
    public boolean googlePayReady;
    public Object lastTransition;

    public static void B(PaymentSheetActivity activity, Boolean ready) {
        activity.googlePayReady = Boolean.TRUE.equals(ready);
    }

    public static void F(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
        handle(activity, event);
    }

    public static void J(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
        handle(activity, event);
    }

    private static void handle(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
        Object content = event == null ? null : event.getContentIfNotHandled();
        if (content != null) {
            activity.lastTransition = content;
        }
    }
}
