// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview): the checkout view
// PayPalBillingAgreementsTermsBodyView. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;

public class PayPalBillingAgreementsTermsBodyView extends FrameLayout {
    public PayPalBillingAgreementsTermsBodyView(Context context) {
        super(context);
    }

    public static void a(PayPalBillingAgreementsTermsBodyView view, BaTermsState value) {
        view.setTag(value);
    }
}
