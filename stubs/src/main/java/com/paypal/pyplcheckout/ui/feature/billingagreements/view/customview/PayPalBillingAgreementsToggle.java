// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview): the checkout view
// PayPalBillingAgreementsToggle. The shrunk static forwarders bind what the checkout view model emits:
// a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;

public class PayPalBillingAgreementsToggle extends FrameLayout {
    public PayPalBillingAgreementsToggle(Context context) {
        super(context);
    }

    public static void b(PayPalBillingAgreementsToggle view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    public static void c(PayPalBillingAgreementsToggle view, Boolean value) {
        view.setEnabled(Boolean.TRUE.equals(value));
    }

    public static void d(PayPalBillingAgreementsToggle view, ContingencyEventsModel value) {
        view.setTag(value);
    }

    public static void e(PayPalBillingAgreementsToggle view, BaToggleState value) {
        view.setTag(value);
    }
}
