// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): the
// checkout view ShippingView. The shrunk static forwarders bind what the checkout view model emits: a
// flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;

public class ShippingView extends FrameLayout {
    public ShippingView(Context context) {
        super(context);
    }

    public static void a(ShippingView view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    public static void p(ShippingView view, Boolean value) {
        view.setEnabled(Boolean.TRUE.equals(value));
    }

    public static void y(ShippingView view, ShippingAddress value) {
        view.setTag(value);
    }
}
