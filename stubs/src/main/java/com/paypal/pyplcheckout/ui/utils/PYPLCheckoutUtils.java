// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.utils): checkout helpers. f(code,
// utils, view) is the shrunk click that records the clicked instrumentation event.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import java.util.ArrayList;
import java.util.List;

public class PYPLCheckoutUtils {
    public final List<PEnums.EventCode> clickedEvents = new ArrayList<>();

    public static void f(PEnums.EventCode code, PYPLCheckoutUtils utils, View clicked) {
        utils.clickedEvents.add(code);
    }
}
