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

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.tag = dialogTag;
            this.type = type;
        }
    }

    /** Every dialog's events, for the screen that opened it. */
    public static final PublishSubject<Event> events = PublishSubject.create();

    public static DialogEvent newInstance(String title, String message, int layoutId, String positive, String negative) {
        DialogEvent dialog = new DialogEvent();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout", layoutId);
        args.putString("positive", positive);
        args.putString("negative", negative);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        if (args.getInt("layout") != 0) {
            builder.setView(args.getInt("layout"));
        }
        if (args.getString("positive") != null) {
            builder.setPositiveButton(args.getString("positive"),
                    (d, w) -> events.onNext(new Event(getTag(), EventType.POSITIVE_BUTTON_CLICKED)));
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"),
                    (d, w) -> events.onNext(new Event(getTag(), EventType.NEGATIVE_BUTTON_CLICKED)));
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> events.onNext(new Event(getTag(), EventType.DIALOG_SHOWN)));
        return dialog;
    }
}
