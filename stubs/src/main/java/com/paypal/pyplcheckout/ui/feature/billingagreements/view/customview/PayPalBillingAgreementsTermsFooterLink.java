// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview): the checkout view
// PayPalBillingAgreementsTermsFooterLink. The shrunk static forwarders bind what the checkout view
// model emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

public class PayPalBillingAgreementsTermsFooterLink extends FrameLayout {
    public PayPalBillingAgreementsTermsFooterLink(Context context) {
        super(context);
    }

    public static void a(PayPalBillingAgreementsTermsFooterLink view, BaTermsFooterState value) {
        view.setTag(value);
    }
}
