// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview): the checkout view
// PayPalBillingAgreementsInfoHeader. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;

public class PayPalBillingAgreementsInfoHeader extends FrameLayout {
    public PayPalBillingAgreementsInfoHeader(Context context) {
        super(context);
    }

    public static void e(PayPalBillingAgreementsInfoHeader view, BaInfoHeaderState value) {
        view.setTag(value);
    }

    /** Click on the header: expands or collapses the agreement details. */
    public static void b(PayPalBillingAgreementsInfoHeader view, View clicked) {
        view.setActivated(!view.isActivated());
    }
}
