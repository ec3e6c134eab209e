/*
 * Builds an AlertDialog from resource ids stored in its arguments and adds only the parts whose id
 * is nonzero. Positive clicks, negative clicks and the moment the dialog shows all go out on the
 * static events subject. Each event carries the fragment tag, so a single subscriber can tell many
 * dialogs apart.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * The download manager's alert dialog. Its button clicks and its showing go out as Events (the
 * dialog's tag and what happened) on events, where the owning screen listens.
 */
public class DialogEvent extends DialogFragment {

    public enum EventType {
        POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, DIALOG_SHOWN
    }

    public static final class Event {
        public final String dialogTag;
        public final String tag;
        public final EventType type;

        /**
         * dialogTag and tag always hold the same value.
         */
        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.tag = dialogTag;
            this.type = type;
        }
    }

    /** Every dialog's events, for the screen that opened it. */
    public static final PublishSubject<Event> events = PublishSubject.create();

    /** A dialog of these string/layout resources (0: none). */
    public static DialogEvent newInstance(int titleRes, int messageRes, int layoutRes, int positiveRes, int negativeRes) {
        DialogEvent dialog = new DialogEvent();
        // The ids go into the arguments Bundle rather than fields, because the arguments survive
        // when the fragment is recreated and onCreateDialog can rebuild the same dialog.
        dialog.setArguments(arguments(titleRes, messageRes, layoutRes, positiveRes, negativeRes));
        return dialog;
    }

    static Bundle arguments(int titleRes, int messageRes, int layoutRes, int positiveRes, int negativeRes) {
        Bundle args = new Bundle();
        args.putInt("title", titleRes);
        args.putInt("message", messageRes);
        args.putInt("layout", layoutRes);
        args.putInt("positive", positiveRes);
        args.putInt("negative", negativeRes);
        return args;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Bundle.getInt returns 0 for a missing key, so 0 means leave this part out. For example,
        // a positiveRes of 0 gives a dialog with no positive button and no POSITIVE_BUTTON_CLICKED
        // event.
        if (args.getInt("title") != 0) {
            builder.setTitle(args.getInt("title"));
        }
        if (args.getInt("message") != 0) {
            builder.setMessage(args.getInt("message"));
        }
        if (args.getInt("layout") != 0) {
            builder.setView(args.getInt("layout"));
        }
        if (args.getInt("positive") != 0) {
            builder.setPositiveButton(args.getInt("positive"),
                    (d, w) -> events.onNext(new Event(getTag(), EventType.POSITIVE_BUTTON_CLICKED)));
        }
        if (args.getInt("negative") != 0) {
            builder.setNegativeButton(args.getInt("negative"),
                    (d, w) -> events.onNext(new Event(getTag(), EventType.NEGATIVE_BUTTON_CLICKED)));
        }
        AlertDialog dialog = builder.create();
        // DIALOG_SHOWN is sent from the show listener, after the window is displayed. The message,
        // buttons and any layout are already set up by then.
        dialog.setOnShowListener(d -> events.onNext(new Event(getTag(), EventType.DIALOG_SHOWN)));
        return dialog;
    }
}
