package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welredor.app.R;

/**
 * Tells the user that storage access was refused, so downloads cannot be saved.
 */
public class PermissionDeniedDialog extends DialogFragment {

    public static DialogFragment newInstance() {
        return new PermissionDeniedDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.perm_denied_title)
                .setMessage(R.string.perm_denied_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
