// Stand-in for the Stripe Android SDK (com.stripe.android.stripe3ds2.views): the HTML area of a 3-D
// Secure challenge; a(view, data) is the shrunk form-submit handler that keeps what the form sent.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.widget.FrameLayout;

public class ChallengeZoneWebView extends FrameLayout {
    public String userEntry;

    public ChallengeZoneWebView(Context context) {
        super(context);
    }

    public static void a(ChallengeZoneWebView view, String data) {
        view.userEntry = data;
    }
}
