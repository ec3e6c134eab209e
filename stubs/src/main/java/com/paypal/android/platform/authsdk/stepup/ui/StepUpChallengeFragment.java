// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.stepup.ui): StepUpChallengeFragment.
package com.paypal.android.platform.authsdk.stepup.ui;

public class StepUpChallengeFragment {
}
