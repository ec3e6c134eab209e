// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.view.customview):
// the checkout view PayPalAddCardNoFIHeader. The shrunk static forwarders bind what the checkout view
// model emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardNoFIHeader extends FrameLayout {
    public PayPalAddCardNoFIHeader(Context context) {
        super(context);
    }

    public static void a(PayPalAddCardNoFIHeader view, AddCardLoadingState value) {
        view.setTag(value);
    }
}
