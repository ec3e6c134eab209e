// Stand-in for the Stripe Android SDK (commands): an accessibility action on a saved-method row
// (shrunk name).
package commands;

import android.view.View;

public interface PaymentListener {
    boolean onAction(View view, PaymentViewHolderAction action);

    /** The arguments of the action. */
    class PaymentViewHolderAction {
    }
}
