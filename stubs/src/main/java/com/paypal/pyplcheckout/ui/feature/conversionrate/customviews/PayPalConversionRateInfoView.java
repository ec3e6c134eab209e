// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.conversionrate.customviews):
// the checkout view PayPalConversionRateInfoView. The shrunk static forwarders bind what the checkout
// view model emits: a flag shows, enables or selects the view, any other state is kept on it (as its
// tag).
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalConversionRateInfoView extends FrameLayout {
    public PayPalConversionRateInfoView(Context context) {
        super(context);
    }

    public static void c(PayPalConversionRateInfoView view, String value) {
        view.setTag(value);
    }

    public static void d(PayPalConversionRateInfoView view, String value) {
        view.setTag(value);
    }

    public static void e(PayPalConversionRateInfoView view, String value) {
        view.setTag(value);
    }

    public static void f(PayPalConversionRateInfoView view, String value) {
        view.setTag(value);
    }
}
