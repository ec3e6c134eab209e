// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.captcha.ui): CaptchaChallengeFragment.
package com.paypal.android.platform.authsdk.captcha.ui;

public class CaptchaChallengeFragment {
}
