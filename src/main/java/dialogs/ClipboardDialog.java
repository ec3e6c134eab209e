/*
 * Reads the clipboard's first text once, when the dialog is built, and shows it as the message.
 * Paste publishes that text with this fragment's tag on the shared results subject, and Cancel
 * only closes. The tag lets a subscriber tell which field asked.
 */
package dialogs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * Offers the clipboard's text for a field; the chosen text goes out as a Result with the dialog's
 * tag (url_clipboard_dialog, referer_clipboard_dialog, checksum_clipboard_dialog).
 */
public class ClipboardDialog extends DialogFragment {

    public static final class Result {
        public final String tag;
        public final String text;

        public Result(String tag, String text) {
            this.tag = tag;
            this.text = text;
        }
    }

    /**
     * Static and shared by every instance. A PublishSubject delivers only to observers subscribed
     * at onNext time, so a listener must subscribe before Paste is pressed.
     */
    public static final PublishSubject<Result> results = PublishSubject.create();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        // A missing clipboard, an empty clip or a first item without text all give "", and Paste
        // then publishes that empty string.
        String text = clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null
                ? "" : clip.getItemAt(0).getText().toString();
        return new AlertDialog.Builder(requireContext())
                .setMessage(text)
                .setPositiveButton(android.R.string.paste, (d, w) -> results.onNext(new Result(getTag(), text)))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
