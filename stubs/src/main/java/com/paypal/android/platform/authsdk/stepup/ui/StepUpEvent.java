// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.stepup.ui): an event of the
// step-up challenge.
package com.paypal.android.platform.authsdk.stepup.ui;

public class StepUpEvent {
    public final String name;

    public StepUpEvent(String name) {
        this.name = name;
    }
}
