/*
 * Closes a dialog when a view is clicked. The constructor stores the dialog and an action type,
 * and onClick switches on that type. Every branch, including the default, ends by dismissing the
 * dialog, so any action type gives the same result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.EpisodeAdapter2;

public final class DialogCloseClickListener
        implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Since every branch dismisses, callers may pass any
     * int.
     */
    public final int actionType;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        int i = this.actionType;
        Dialog dialog = this.dialog;
        // Values without their own case, such as negatives or numbers above 18, go to the default,
        // which also dismisses.
        switch (i) {
            case 0:
                // dismiss() removes the dialog from the screen and runs any dismiss listener set
                // on it.
                dialog.dismiss();
                break;
            case 1:
                int key2 = CommentsFragment.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 2:
                int key3 = CommentsFragment.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 3:
                int key4 = CommentsFragment.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                int i5 = EpisodeAdapter2.EpisodeAdapterHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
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
            case 16:
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;

        }
    }

    /**
     * The parameters come in the order dialog, then action type, the reverse of the field order.
     */
    public DialogCloseClickListener(Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }
}
