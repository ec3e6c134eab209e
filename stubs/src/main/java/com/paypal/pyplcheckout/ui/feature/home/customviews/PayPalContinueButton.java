// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): the
// checkout view PayPalContinueButton. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalContinueButton extends FrameLayout {
    public PayPalContinueButton(Context context) {
        super(context);
    }

    public static void c(PayPalContinueButton view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    public static void f(PayPalContinueButton view, Boolean value) {
        view.setEnabled(Boolean.TRUE.equals(value));
    }

    public static void e(PayPalContinueButton view, ContingencyEventsModel value) {
        view.setTag(value);
    }
}
