// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.threeds): the 3-D Secure
// banner shown above the checkout sheet.
package com.paypal.pyplcheckout.ui.feature.threeds;

public class ThreeDSTopBanner {
}
