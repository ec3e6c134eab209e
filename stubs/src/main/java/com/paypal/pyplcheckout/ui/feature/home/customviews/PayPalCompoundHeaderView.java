// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): the
// checkout view PayPalCompoundHeaderView. The shrunk static forwarders bind what the checkout view
// model emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalCompoundHeaderView extends FrameLayout {
    public PayPalCompoundHeaderView(Context context) {
        super(context);
    }

    public static void a(PayPalCompoundHeaderView view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    public static void g(PayPalCompoundHeaderView view, UserState value) {
        view.setTag(value);
    }
}
