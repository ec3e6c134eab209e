// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.flowcontroller): DefaultFlowController.
package com.stripe.android.paymentsheet.flowcontroller;

public class DefaultFlowController {
}
