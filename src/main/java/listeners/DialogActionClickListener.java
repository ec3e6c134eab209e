package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * A button of a notice dialog that only acknowledges it (kind 19: the suggestion notice's OK):
 * the dialog closes.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
