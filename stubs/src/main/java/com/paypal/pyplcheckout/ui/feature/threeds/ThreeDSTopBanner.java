// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.threeds): ThreeDSTopBanner.
package com.paypal.pyplcheckout.ui.feature.threeds;

public class ThreeDSTopBanner {
}
