// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance): the checkout view
// AvailablePpBalanceView. The shrunk static forwarders bind what the checkout view model emits: a flag
// shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AvailablePpBalanceView extends FrameLayout {
    public AvailablePpBalanceView(Context context) {
        super(context);
    }

    public static void a(AvailablePpBalanceView view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    public static void b(AvailablePpBalanceView view, Boolean value) {
        view.setEnabled(Boolean.TRUE.equals(value));
    }

    public static void c(AvailablePpBalanceView view, Boolean value) {
        view.setActivated(Boolean.TRUE.equals(value));
    }

    public static void k(AvailablePpBalanceView view, AvailableBalanceState value) {
        view.setTag(value);
    }
}
