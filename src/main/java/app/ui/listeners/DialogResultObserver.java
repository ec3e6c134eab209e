package app.ui.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import app.dialog.CommentsFragment;
import utils.ViewUtils;

/**
 * Closes the dialog a text was sent from once the answer arrives, and confirms it. Kind 0: an
 * anime comment (target AnimeDetailsActivity); kind 1: a message from the home screen's
 * suggestion dialog (target CommentsFragment). A null answer leaves the dialog open.
 */
public final class DialogResultObserver implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public DialogResultObserver(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        dialog.dismiss();
        if (kind == 0) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
            ViewUtils.toast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        } else {
            CommentsFragment fragment = (CommentsFragment) target;
            ViewUtils.toast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
        }
    }
}
