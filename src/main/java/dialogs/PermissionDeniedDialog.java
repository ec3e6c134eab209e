package dialogs;

import androidx.fragment.app.DialogFragment;

import com.welredor.app.R;

/**
 * Tells the user that storage access was refused; its negative button ("ask again") goes out as
 * a DialogEvent so the screen can ask once more.
 */
public class PermissionDeniedDialog extends DialogEvent {

    public static DialogFragment newInstance() {
        PermissionDeniedDialog dialog = new PermissionDeniedDialog();
        dialog.setArguments(arguments(R.string.perm_denied_title, R.string.perm_denied_message, 0,
                android.R.string.ok, R.string.perm_denied_retry));
        return dialog;
    }
}
