// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews): the checkout view
// PayPalNewShippingAddressSearchView. The shrunk static forwarders bind what the checkout view model
// emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import java.util.List;
import search.SearchState;

public class PayPalNewShippingAddressSearchView extends FrameLayout {
    public PayPalNewShippingAddressSearchView(Context context) {
        super(context);
    }

    public static void c(PayPalNewShippingAddressSearchView view, AddressAutoCompletePlaceIdResponse value) {
        view.setTag(value);
    }

    public static void d(PayPalNewShippingAddressSearchView view, SearchState value) {
        view.setTag(value);
    }

    public static void e(PayPalNewShippingAddressSearchView view, List value) {
        view.setTag(value);
    }
}
