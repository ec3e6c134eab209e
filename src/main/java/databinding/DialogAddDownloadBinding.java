/*
 * Wraps the add-download dialog's view tree. inflate builds the tree and picks out the dialog's
 * top view, and the private constructor casts that view to LinearLayout and looks up the input,
 * progress, info and button views by id. getRoot returns that top view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.welredor.app.R;

/**
 * View binding of R.layout.dialog_add_download, written by hand in the shape of a generated one.
 */
public final class DialogAddDownloadBinding {
    private final LinearLayout rootView;
    public final TextInputLayout layoutLink;
    public final EditText link;
    public final ProgressBar fetchProgress;
    public final LinearLayout infoLayout;
    public final TextView fileName;
    public final Spinner userAgentSpinner;
    public final Button addButton;

    private DialogAddDownloadBinding(View root) {
        // The top view must be a LinearLayout or this cast throws ClassCastException. The lookups
        // after it are unchecked and leave null for absent ids.
        rootView = (LinearLayout) root;
        layoutLink = root.findViewById(R.id.layout_link);
        link = root.findViewById(R.id.link);
        fetchProgress = root.findViewById(R.id.fetch_progress);
        infoLayout = root.findViewById(R.id.info_layout);
        fileName = root.findViewById(R.id.file_name);
        userAgentSpinner = root.findViewById(R.id.user_agent_spinner);
        addButton = root.findViewById(R.id.add_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAddDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_download, parent, attachToParent);
        // With attachToParent true, LayoutInflater.inflate returns parent rather than the new
        // view, so the new view is taken as parent's last child. For example, a parent holding 2
        // children holds 3 afterwards, and index 2 is the dialog. With false, the returned view is
        // the dialog itself.
        return new DialogAddDownloadBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
