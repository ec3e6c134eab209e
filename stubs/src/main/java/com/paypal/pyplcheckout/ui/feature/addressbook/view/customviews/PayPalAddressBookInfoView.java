// Stand-in for PayPal Native Checkout
// (com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews): the checkout view
// PayPalAddressBookInfoView. The shrunk static forwarders bind what the checkout view model emits: a
// flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import java.util.List;

public class PayPalAddressBookInfoView extends FrameLayout {
    public PayPalAddressBookInfoView(Context context) {
        super(context);
    }

    public static void a(PayPalAddressBookInfoView view, DialogMaker dialog) {
        dialog.dismiss();
    }

    public static void b(PayPalAddressBookInfoView view, DialogMaker dialog) {
        dialog.dismiss();
    }

    public static void d(PayPalAddressBookInfoView view, List value) {
        view.setTag(value);
    }

    public static void f(PayPalAddressBookInfoView view, ShippingAddress value) {
        view.setTag(value);
    }

    public static void g(PayPalAddressBookInfoView view, List value) {
        view.setTag(value);
    }

    public static void h(PayPalAddressBookInfoView view, ShippingMethods value) {
        view.setTag(value);
    }
}
