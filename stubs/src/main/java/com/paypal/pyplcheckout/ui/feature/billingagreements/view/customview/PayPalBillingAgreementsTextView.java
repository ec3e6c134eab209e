// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview): the checkout view
// PayPalBillingAgreementsTextView. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalBillingAgreementsTextView extends FrameLayout {
    public PayPalBillingAgreementsTextView(Context context) {
        super(context);
    }

    public static void d(PayPalBillingAgreementsTextView view, ContingencyEventsModel value) {
        view.setTag(value);
    }

    public static void e(PayPalBillingAgreementsTextView view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
}
