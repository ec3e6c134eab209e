// Stand-in for the Stripe Android SDK (com.stripe.android.stripe3ds2.views): the web client of an HTML
// 3-D Secure challenge.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2WebViewClient {
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String data);
    }
}
