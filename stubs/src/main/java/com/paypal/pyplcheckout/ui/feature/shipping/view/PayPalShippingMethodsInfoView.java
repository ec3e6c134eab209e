// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.shipping.view): the checkout
// view PayPalShippingMethodsInfoView. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import java.util.List;

public class PayPalShippingMethodsInfoView extends FrameLayout {
    public PayPalShippingMethodsInfoView(Context context) {
        super(context);
    }

    public static void a(PayPalShippingMethodsInfoView view, ShippingMethods value) {
        view.setTag(value);
    }

    public static void b(PayPalShippingMethodsInfoView view, List value) {
        view.setTag(value);
    }
}
