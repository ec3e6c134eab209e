// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.animation.sequences): CheckoutAnimationSequence.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {
}
