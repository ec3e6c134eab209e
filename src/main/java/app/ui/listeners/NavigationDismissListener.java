/*
 * Closes a dialog when a view is tapped. The constructor stores the dialog and an action code, and
 * onClick switches on that code. Every branch, default included, ends in dismiss(), so any int is
 * accepted and all codes have the same effect on the dialog. Some branches first read a static
 * field from a screen class before dismissing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import app.dialog.CommentsFragment;

public final class NavigationDismissListener implements View.OnClickListener {
    // Selects which handler runs on click; every handler dismisses the dialog.
    public final int action;
    /**
     * Dialog to close; dismiss() is used, unlike the hide() calls in the playback listeners of
     * this package.
     */
    public final Dialog dialog;

    /**
     * No action value is rejected; the value only picks which branch runs, and each branch
     * dismisses.
     */
    public NavigationDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // The codes 0 to 16 and default all reach dismiss(), so adding a code without a case still
        // closes the dialog.
        switch (this.action) {
            case 0: {
                int i = AnimeDetailsActivity.STATE;
                dialog.dismiss();
                return;
            }
            case 1: {
                int i = EpisodeListAdapter.ChoiceListener.VIEW_TYPE;
                dialog.dismiss();
                return;
            }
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
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9: {
                int i = MovieDetailsActivity.STATE;
                dialog.dismiss();
                return;
            }
            case 10: {
                dialog.dismiss();
                return;
            }
            case 11:
                dialog.dismiss();
                return;
            case 12: {
                int i = SettingsActivity.STATE;
                dialog.dismiss();
                return;
            }
            case 13: {
                int i = StreamingetailsActivity.STATE;
                dialog.dismiss();
                return;
            }
            case 14:
                dialog.dismiss();
                return;
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
