/*
 * Closes a dialog when a view is clicked. The action code only selects a switch branch, and every
 * branch, including the default, calls dismiss() on the same dialog. The visible outcome is
 * therefore identical for any code passed in.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.EpisodeAdapter2;
import app.callbacks.ActionHandler;
import favorites.FavoritesPresenter;

/** Dismisses the given dialog for every action. */
public final class DismissClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; codes above 14, such as 15 from the payment warning, take the default
     * branch.
     */
    private final int action;
    /**
     * The dialog to close, fixed at construction, so each listener instance serves exactly one
     * dialog.
     */
    private final Dialog dialog;

    /**
     * Arguments come dialog first and action second, the reverse of the field order, so callers
     * must pass them in that order.
     */
    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // dismiss(), unlike hide(), runs the dialog's dismiss listeners, so whatever they do
        // happens on every branch here.
        switch (this.action) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int i = EpisodeListAdapter.ChoiceListener.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int i = CommentsFragment.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int i = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int i = EpisodeAdapter2.EpisodeAdapterHolder.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 5: {
                this.dialog.dismiss();
                return;
            }
            case 6: {
                int i = MovieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 7: {
                int i = FavoritesPresenter.SettingsDialogHandler.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 8: {
                this.dialog.dismiss();
                return;
            }
            case 9: {
                int i = ActionHandler.DetailsListener.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 10: {
                int i = SerieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 11: {
                int i = SettingsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
            }
            case 12: {
                this.dialog.dismiss();
                return;
            }
            case 13: {
                this.dialog.dismiss();
                return;
            }
            case 14: {
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
                return;
            }
        }
    }
}
