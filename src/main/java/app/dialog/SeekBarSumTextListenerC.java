package app.dialog;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welredor.app.R;

import suggest.SuggestResponse;

/**
 * The answer to a suggestion sent from the home screen's suggestion dialog (kind 1): once it
 * arrives the user is thanked and the dialog closes.
 */
public final class SeekBarSumTextListenerC implements Observer<SuggestResponse> {
    public final CommentsFragment fragment;
    public final Dialog dialog;
    public final int kind;

    public SeekBarSumTextListenerC(CommentsFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(SuggestResponse response) {
        if (response == null) {
            return;
        }
        Toast.makeText(fragment.requireActivity(), R.string.suggest_success, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
