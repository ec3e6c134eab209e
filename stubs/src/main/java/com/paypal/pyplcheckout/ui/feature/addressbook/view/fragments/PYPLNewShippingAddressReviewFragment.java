// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments):
// the checkout screen PYPLNewShippingAddressReviewFragment. The shrunk static forwarders keep the
// state its view model emits.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

public class PYPLNewShippingAddressReviewFragment extends Fragment {
    public Object state;

    public static void m(PYPLNewShippingAddressReviewFragment target, AddressReviewState value) {
        target.state = value;
    }
}
