/*
 * Finds and holds the views of one chosen-item row: its container, poster, title, subtitle, rating
 * and badge. inflate builds the row and passes its root to bind. bind requires all six children in
 * a fixed order and throws, naming the first absent one, if any is missing. The fields let the
 * caller fill the row directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.row_item_choosed, written by hand in the shape of a generated one.
 */
public final class RowItemChoosedBinding {
    /**
     * The row's root; rowLayout is found by id and can be this same view if the root carries that
     * id.
     */
    private final LinearLayout rootView;
    public final LinearLayout rowLayout;
    public final ImageView poster;
    public final TextView title;
    public final TextView subtitle;
    public final TextView rating;
    public final TextView badge;

    private RowItemChoosedBinding(LinearLayout rootView, LinearLayout rowLayout, ImageView poster, TextView title, TextView subtitle, TextView rating, TextView badge) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.poster = poster;
        this.title = title;
        this.subtitle = subtitle;
        this.rating = rating;
        this.badge = badge;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowItemChoosedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes root the row's own root. The inflater's attaching form would
        // return parent, and bind would then search it. Attaching afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.row_item_choosed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowItemChoosedBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.rowLayout;
            LinearLayout rowLayout = rootView.findViewById(id);
            if (rowLayout == null) {
                break missingId;
            }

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

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.rating;
            TextView rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.badge;
            TextView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }
            // All six lookups succeeded; the root must also be a LinearLayout for the cast to
            // pass.
            return new RowItemChoosedBinding((LinearLayout) rootView, rowLayout, poster, title, subtitle, rating, badge);
        }
        // Reached only when a required view is absent; its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
