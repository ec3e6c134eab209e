// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.address.view.customview):
// the checkout view PayPalCountryPickerBody. The shrunk static forwarders bind what the checkout view
// model emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalCountryPickerBody extends FrameLayout {
    public PayPalCountryPickerBody(Context context) {
        super(context);
    }

    public static void a(PayPalCountryPickerBody view, String value) {
        view.setTag(value);
    }
}
