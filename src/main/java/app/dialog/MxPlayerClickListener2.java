package app.dialog;

import plans.PaymentInfo;

/**
 * A plan row of the home fragment's plans sheet: the plan, and the fragment whose repository
 * gives the checkout settings of the payment method chosen for it (PaymentDialogClickListener 0).
 */
public final class MxPlayerClickListener2 {
    public final CommentsFragment fragment;
    public final PaymentInfo plan;

    public MxPlayerClickListener2(CommentsFragment fragment, PaymentInfo plan) {
        this.fragment = fragment;
        this.plan = plan;
    }

    /** Opens the checkout screen for the plan once the payment method's settings arrived. */
    void openCheckout(Class<?> screen) {
        android.content.Intent intent = new android.content.Intent(fragment.requireContext(), screen);
        intent.putExtra("payment", plan);
        fragment.startActivity(intent);
    }
}
