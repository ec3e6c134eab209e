// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.flowcontroller): the flow
// controller (pick a method now, pay later). It keeps the last selection; a(controller, result) is the
// shrunk Link result handler.
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.model.PaymentSelection;

public class DefaultFlowController {
    public PaymentSelection selection;
    public Object lastLinkResult;

    public void onPaymentOptionResult(PaymentOptionResult result) {
        selection = result instanceof PaymentOptionResult.Succeeded ? ((PaymentOptionResult.Succeeded) result).selection : null;
    }

    public static void a(DefaultFlowController controller, LinkActivityResult result) {
        controller.lastLinkResult = result;
        if (!(result instanceof LinkActivityResult.Completed)) {
            controller.selection = null;
        }
    }
}
