// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addcard.view.fragment): the
// checkout screen PYPLAddCardFragment. The shrunk static forwarders keep the state its view model
// emits.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

public class PYPLAddCardFragment extends Fragment {
    public Object state;

    public static void m(PYPLAddCardFragment target, AddCardNavigation value) {
        target.state = value;
    }

    public static void n(PYPLAddCardFragment target, AddCardAlertViewState value) {
        target.state = value;
    }
}
