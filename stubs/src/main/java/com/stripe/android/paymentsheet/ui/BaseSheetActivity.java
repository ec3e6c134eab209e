// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.ui): the base of the payment
// sheet activities. The shrunk statics apply its state: processing, button clicks, closing.
package com.stripe.android.paymentsheet.ui;

import android.app.Activity;
import android.view.View;
import androidx.activity.ComponentActivity;

public class BaseSheetActivity extends ComponentActivity {
    public boolean processing;
    public boolean buttonEnabled = true;

    /** Processing started or stopped. */
    public static void n(BaseSheetActivity activity, Boolean value) {
        activity.processing = Boolean.TRUE.equals(value);
    }

    /** The main button is enabled or not. */
    public static void u(BaseSheetActivity activity, Boolean value) {
        activity.buttonEnabled = Boolean.TRUE.equals(value);
    }

    /** The main button clicked: runs the click of its current state. */
    public static void x(PrimaryButton.UIState state, View clicked) {
        if (state != null && state.enabled && state.onClick != null) {
            state.onClick.run();
        }
    }

    /** The close button: the sheet ends cancelled. */
    public static void A(BaseSheetActivity activity, View clicked) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
