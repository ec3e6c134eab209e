// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews): the checkout view
// PayPalNewShippingAddressReviewView. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;

public class PayPalNewShippingAddressReviewView extends FrameLayout {
    public PayPalNewShippingAddressReviewView(Context context) {
        super(context);
    }

    public static void g(PayPalNewShippingAddressReviewView view, AddressFieldLabels value) {
        view.setTag(value);
    }

    public static void h(PayPalNewShippingAddressReviewView view, AddressReviewState value) {
        view.setTag(value);
    }
}
