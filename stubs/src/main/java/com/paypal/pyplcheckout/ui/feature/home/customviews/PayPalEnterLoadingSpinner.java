// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): the
// checkout view PayPalEnterLoadingSpinner. The shrunk static forwarders bind what the checkout view
// model emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalEnterLoadingSpinner extends FrameLayout {
    public PayPalEnterLoadingSpinner(Context context) {
        super(context);
    }

    public static void a(PayPalEnterLoadingSpinner view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
}
