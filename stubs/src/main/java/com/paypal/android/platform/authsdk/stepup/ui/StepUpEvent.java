// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.stepup.ui): StepUpEvent.
package com.paypal.android.platform.authsdk.stepup.ui;

public class StepUpEvent {
}
