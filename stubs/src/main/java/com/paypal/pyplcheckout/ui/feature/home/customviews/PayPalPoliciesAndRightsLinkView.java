// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): the
// checkout view PayPalPoliciesAndRightsLinkView. The shrunk static forwarders bind what the checkout
// view model emits: a flag shows, enables or selects the view, any other state is kept on it (as its
// tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalPoliciesAndRightsLinkView extends FrameLayout {
    public PayPalPoliciesAndRightsLinkView(Context context) {
        super(context);
    }

    public static void e(PayPalPoliciesAndRightsLinkView view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    /** Click on a policy link: opens the link's URL in a browser. */
    public static void a(String url, PayPalPoliciesAndRightsLinkView view, View clicked) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
