// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.animation.sequences): the checkout's
// opening animation; a(sequence) is the shrunk end-of-animation step.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {
    public boolean finished;

    public static void a(CheckoutAnimationSequence sequence) {
        sequence.finished = true;
    }
}
