/*
 * Closes a dialog when a view is tapped. The constructor stores the dialog and an action code, and
 * onClick switches on that code. Each branch, default included, ends in dismiss(), so any int is
 * accepted and all codes treat the dialog the same way. A few branches first read a static field
 * from a comments, episode or details class before dismissing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ActionHandler;
import app.ui.callbacks2.EpisodeAdapter;
import app.dialog.CommentsFragment;

public final class SimpleDismissListener implements View.OnClickListener {
    // Selects which handler runs on click; every handler dismisses the dialog.
    public final int action;
    /**
     * Dialog to close; dismiss() is used rather than hide(), so it is removed from the screen.
     */
    public final Dialog dialog;

    /**
     * No action value is rejected; an unknown value falls to the default branch and still
     * dismisses.
     */
    public SimpleDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Cases 0 to 12 and default all end in dismiss(), so adding a code without its own case
        // still closes the dialog.
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2: {
                int i = CommentsFragment.STATE;
                dialog.dismiss();
                return;
            }
            case 3: {
                int i = CommentsFragment.STATE;
                dialog.dismiss();
                return;
            }
            case 4: {
                int i = CommentsFragment.STATE;
                dialog.dismiss();
                return;
            }
            case 5: {
                int i = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8: {
                int i = ActionHandler.DetailsListener.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 9: {
                int i = ActionHandler.DetailsListener.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
