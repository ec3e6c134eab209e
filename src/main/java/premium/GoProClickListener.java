package premium;

import android.app.Activity;
import android.app.Dialog;

import app.ui.listeners.ActivityDialogClickListener;

/**
 * The go-pro button of an unlock dialog (kind 10: the episode screen): opens the settings screen,
 * where a subscription is taken, and closes the dialog.
 */
public final class GoProClickListener extends ActivityDialogClickListener {
    public GoProClickListener(int kind, Activity activity, Dialog dialog) {
        super(kind, activity, dialog);
    }
}
