// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): the
// checkout view PayPalCurrencyConversionView. The shrunk static forwarders bind what the checkout view
// model emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;

public class PayPalCurrencyConversionView extends FrameLayout {
    public PayPalCurrencyConversionView(Context context) {
        super(context);
    }

    public static void b(PayPalCurrencyConversionView view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    public static void e(PayPalCurrencyConversionView view, Boolean value) {
        view.setEnabled(Boolean.TRUE.equals(value));
    }

    public static void g(PayPalCurrencyConversionView view, Boolean value) {
        view.setActivated(Boolean.TRUE.equals(value));
    }

    public static void i(PayPalCurrencyConversionView view, CurrencyConversionType value) {
        view.setTag(value);
    }

    public static void l(PayPalCurrencyConversionView view, ContingencyEventsModel value) {
        view.setTag(value);
    }
}
