// Stand-in for the Stripe Android SDK (com.stripe.android.stripe3ds2.views): ThreeDS2WebViewClient.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2WebViewClient {
}
