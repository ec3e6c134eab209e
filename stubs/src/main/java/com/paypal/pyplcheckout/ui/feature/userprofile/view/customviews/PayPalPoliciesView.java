// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews): the checkout view
// PayPalPoliciesView. The shrunk static forwarders bind what the checkout view model emits: a flag
// shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalPoliciesView extends FrameLayout {
    public PayPalPoliciesView(Context context) {
        super(context);
    }

    public static void a(PayPalPoliciesView view, UserState value) {
        view.setTag(value);
    }
}
