/*
 * Binds a download list row: a poster, a title and a progress group made of a bar and a text.
 * inflate builds the row for a parent and adds it if asked. bind then requires all five views in
 * order and returns a binding or throws, naming the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item_download, written by hand in the shape of a generated one.
 */
public final class ItemDownloadBinding {
    private final LinearLayout rootView;
    public final ImageView poster;
    public final TextView title;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;

    private ItemDownloadBinding(LinearLayout rootView, ImageView poster, TextView title, LinearLayout progressLayout, ProgressBar progressBar, TextView progressText) {
        this.rootView = rootView;
        this.poster = poster;
        this.title = title;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false to the inflater and calling addView separately means bind gets the row itself.
     * With true the inflater would return parent, and a search from there could find another row's
     * views first.
     */
    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDownloadBinding bind(View rootView) {
        int id;
        // The label lets any failed check skip straight to the throw. Because id is reassigned
        // before each lookup, a row missing only progressText reports progressText.
        missingId: {
            id = R.id.poster;
            ImageView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // progressLayout, progressBar and progressText are each searched from the row's top
            // view. Each must exist somewhere in the row, not necessarily inside progressLayout.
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
            // Casting to LinearLayout fails if the row's top view is another class.
            return new ItemDownloadBinding((LinearLayout) rootView, poster, title, progressLayout, progressBar, progressText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
