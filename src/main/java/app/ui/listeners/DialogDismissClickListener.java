/*
 * Closes a dialog when a view is clicked. The dialog and an integer action type are fixed at
 * construction, and onClick switches on the type. Every branch from 0 to 24, and the default, ends
 * with the same dismiss call, so the chosen value never changes what the user sees. Instances hold
 * no other state, so one can be reused for repeated clicks on the same dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import app.dialog.CommentsFragment;
import downloads.DownloadAdapter;

public final class DialogDismissClickListener
        implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Since every branch dismisses, a caller may pass any
     * int.
     */
    public final int actionType;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        int i = this.actionType;
        Dialog dialog = this.dialog;
        // Values outside 0 to 24, including negatives, take the default branch, which dismisses
        // like the rest.
        switch (i) {
            case 0:
                int key = AnimeDetailsActivity.REQUEST_CODE;
                // dismiss() removes the dialog from the screen and triggers any OnDismissListener
                // registered on it, unlike hide(), which only makes it invisible.
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                int key2 = CommentsFragment.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 3:
                int key3 = CommentsFragment.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 4:
                int key4 = CommentsFragment.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                int key5 = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 8:
                int key6 = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 9:
                int key7 = MovieDetailsActivity.REQUEST_CODE;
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
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 19:
                int key8 = SerieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            case 21:
                int i16 = DownloadAdapter.DownloadAdapterHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            case 22:
                dialog.dismiss();
                break;
            case 23:
                dialog.dismiss();
                break;
            case 24:
                dialog.dismiss();
                break;
            default:
                // The default keeps the behaviour uniform, so adding a new action type needs no
                // new case unless it must do more than close the dialog.
                dialog.dismiss();
                break;
        }
    }

    /**
     * The parameters come in the order dialog, then action type, the reverse of the field order.
     */
    public DialogDismissClickListener(Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }
}
