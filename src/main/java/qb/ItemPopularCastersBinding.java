/*
 * Holds typed handles to the three views of a popular-cast card: its item layout, image and name.
 * Both inflate forms build the card and pass it to bind, which stops at the first missing id.
 */
package qb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item_popular_casters, written by hand in the shape of a generated one.
 */
public final class ItemPopularCastersBinding {
    /**
     * bind casts the root it receives to LinearLayout, so the item_popular_casters root must be
     * one.
     */
    private final LinearLayout rootView;
    public final LinearLayout itemLayout;
    public final ImageView image;
    public final TextView name;

    private ItemPopularCastersBinding(LinearLayout rootView, LinearLayout itemLayout, ImageView image, TextView name) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.image = image;
        this.name = name;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPopularCastersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the card itself, not the parent that an attaching
        // inflate returns; attaching, if asked, follows.
        View root = inflater.inflate(R.layout.item_popular_casters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The data-binding form: the binding component (may be null) is not used. */
    public static ItemPopularCastersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return inflate(inflater, parent, attachToParent);
    }

    public static ItemPopularCastersBinding bind(View rootView) {
        // Holds the id of the lookup in progress, which the exception names if that view is
        // missing.
        int id;
        missingId: {
            id = R.id.itemLayout;
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            return new ItemPopularCastersBinding((LinearLayout) rootView, itemLayout, image, name);
        }
        // A layout without the name view, for example, reports that id's resource name here rather
        // than failing later with a bare null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
