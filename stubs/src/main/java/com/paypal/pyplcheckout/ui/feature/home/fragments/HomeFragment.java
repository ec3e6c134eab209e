// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.fragments): the
// checkout screen HomeFragment. The shrunk static forwarders keep the state its view model emits.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

public class HomeFragment extends Fragment {
    public Object state;

    public static void n(HomeFragment target, Boolean value) {
        target.state = value;
    }

    public static void o(HomeFragment target, Boolean value) {
        target.state = value;
    }

    public static void p(HomeFragment target, ThreeDSTopBanner value) {
        target.state = value;
    }

    public static void q(HomeFragment target, AddCardAlertViewState value) {
        target.state = value;
    }

    public static void r(HomeFragment target, AddCardNavigation value) {
        target.state = value;
    }
}
