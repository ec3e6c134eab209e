/*
 * Click listener that closes its dialog; every case of the switch, including default for values
 * outside 0 to 21, makes the same dismiss call, so the result does not depend on kind.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    /**
     * Tag passed in by the creator, such as 2 for a stream picker's close button; only the switch
     * reads it, and it has no effect on the outcome.
     */
    public final int kind;
    /**
     * Dialog this listener closes; it is set once in the constructor and never replaced.
     */
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A kind of 0 and a kind of 99 both end in dialog.dismiss().
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8: dialog.dismiss(); break;
            case 9: dialog.dismiss(); break;
            case 10: dialog.dismiss(); break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16: dialog.dismiss(); break;
            case 17:
                dialog.dismiss();
                break;
            case 18: dialog.dismiss(); break;
            case 19:
                dialog.dismiss();
                break;
            case 20: dialog.dismiss(); break;
            case 21: dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
