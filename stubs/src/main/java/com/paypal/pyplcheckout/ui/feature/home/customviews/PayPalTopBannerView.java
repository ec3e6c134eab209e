// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): the
// checkout view PayPalTopBannerView. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalTopBannerView extends FrameLayout {
    public PayPalTopBannerView(Context context) {
        super(context);
    }

    public static void d(PayPalTopBannerView view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    public static void e(PayPalTopBannerView view, Boolean value) {
        view.setEnabled(Boolean.TRUE.equals(value));
    }

    public static void f(PayPalTopBannerView view, Boolean value) {
        view.setActivated(Boolean.TRUE.equals(value));
    }
}
