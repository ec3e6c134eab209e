// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews): the checkout view
// PayPalNewShippingAddressHeaderView. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalNewShippingAddressHeaderView extends FrameLayout {
    public PayPalNewShippingAddressHeaderView(Context context) {
        super(context);
    }

    public static void a(PayPalNewShippingAddressHeaderView view, String value) {
        view.setTag(value);
    }
}
