/*
 * Closes a dialog when a view is clicked. The stored mode selects one of 23 numbered cases, 0 to
 * 22, or the default, and each of them makes the same single dismiss call on the same dialog, so
 * the value does not change the outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 22 go to the default branch, which behaves the same
     * as the numbered cases.
     */
    public final int mode;

    /**
     * The single dialog this listener closes. Every click calls dismiss on it again, whether or
     * not an earlier click already closed it.
     */
    public final Dialog dialog;

    // Every mode closes the dialog.
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default:
                this.dialog.dismiss();
                return;
            case 22:
                this.dialog.dismiss();
                return;
            case 21:
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 0:
                // Case 0 comes last and has no return; it leaves the switch with the same effect
                // as the other cases.
                this.dialog.dismiss();
        }
    }

    /**
     * Takes the dialog first and the mode second, the reverse of the order the fields are declared
     * in.
     */
    public DismissDialogClickListener(final Dialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
