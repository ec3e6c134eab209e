// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews): the checkout view
// PayPalLogoutView. The shrunk static forwarders bind what the checkout view model emits: a flag
// shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalLogoutView extends FrameLayout {
    public PayPalLogoutView(Context context) {
        super(context);
    }

    public static void c(PayPalLogoutView view, DialogMaker dialog) {
        dialog.dismiss();
    }

    /** The logout confirmation: hides the view once the user is logged out of checkout. */
    public static void a(PayPalLogoutView view) {
        view.setVisibility(View.GONE);
    }
}
