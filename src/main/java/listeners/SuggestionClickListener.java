/*
 * On a tap, reads and trims the form's text, warns and stops when it is blank, and otherwise posts
 * it with the settings' code and the suggestions label, reacting to the answer on the main thread.
 */
package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welredor.app.R;

import app.dialog.CommentsFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The send button of the suggestion form (kind 2): the typed text goes to the backend's
 * suggestions; once it is accepted the form closes with a thank-you. An empty form sends nothing.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentsFragment fragment;
    public final EditText editText;
    public final Dialog dialog;

    public SuggestionClickListener(int kind, CommentsFragment fragment, EditText editText, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a form holding only spaces count as empty, so it shows the warning rather
        // than sending a request.
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(fragment.requireActivity(), R.string.suggest_warning_message, Toast.LENGTH_SHORT).show();
            return;
        }
        String code = fragment.settingsManager.getSettings().code;
        // The request runs on an IO thread and its answer returns on the main thread, where the
        // toasts and the dismiss happen; on error the dialog stays open so the text can be sent
        // again.
        fragment.apiClient.service.suggestMedia(code, fragment.getString(R.string.suggestions), text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Toast.makeText(dialog.getContext(), R.string.suggest_success, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }, error -> Toast.makeText(dialog.getContext(), R.string.suggest_error, Toast.LENGTH_SHORT).show());
    }
}
