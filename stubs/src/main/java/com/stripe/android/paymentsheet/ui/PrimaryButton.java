// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.ui): the sheet's main button.
// x(state, view) on the sheet activity runs the click of the button's current state.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PrimaryButton extends FrameLayout {
    public PrimaryButton(Context context) {
        super(context);
    }

    public static class UIState {
        public final String label;
        public final Runnable onClick;
        public final boolean enabled;

        public UIState(String label, Runnable onClick, boolean enabled) {
            this.label = label;
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }
}
