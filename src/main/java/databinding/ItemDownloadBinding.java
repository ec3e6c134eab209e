package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item_download, written by hand in the shape of a generated one.
 */
public final class ItemDownloadBinding {
    private final LinearLayout rootView;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;

    private ItemDownloadBinding(LinearLayout rootView, LinearLayout progressLayout, ProgressBar progressBar, TextView progressText) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDownloadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressLayout;
            LinearLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }
            return new ItemDownloadBinding((LinearLayout) rootView, progressLayout, progressBar, progressText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
