// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments):
// the checkout screen PYPLAddressRecommendationFragment. The shrunk static forwarders keep the state
// its view model emits.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;

public class PYPLAddressRecommendationFragment extends Fragment {
    public Object state;

    public static void m(PYPLAddressRecommendationFragment target, AddressRecommendationViewState value) {
        target.state = value;
    }

    /** "Use this address" clicked: the recommended address request is kept as the choice. */
    public static void p(PYPLAddressRecommendationFragment target, PortableShippingAddressRequest request,
            AddressValidation validation, View clicked) {
        target.state = request;
    }
}
