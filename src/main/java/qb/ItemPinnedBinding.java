/*
 * Holds typed handles to the eight views of one pinned card, the episode card's set without its
 * label, looked up by id once per inflated view. Both inflate forms build the card and pass it to
 * bind, which walks the ids in order and throws, naming the first one missing.
 */
package qb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item_pinned, written by hand in the shape of a generated one.
 */
public final class ItemPinnedBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so the item_pinned root must
     * be that type or bind throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final LinearLayout itemLayout;
    public final ImageView image;
    public final TextView badge;
    public final View highlightView;
    public final View statusView;
    public final TextView title;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    private ItemPinnedBinding(LinearLayout rootView, LinearLayout itemLayout, ImageView image, TextView badge, View highlightView, View statusView, TextView title, RatingBar ratingBar, TextView ratingText) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.image = image;
        this.badge = badge;
        this.highlightView = highlightView;
        this.statusView = statusView;
        this.title = title;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPinnedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and done by hand below, because LayoutInflater.inflate with
        // attach true returns the parent, and bind needs the card's own root.
        View root = inflater.inflate(R.layout.item_pinned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The data-binding form: the binding component (may be null) is not used. */
    public static ItemPinnedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Forwards with the same attach flag, so both forms behave alike.
        return inflate(inflater, parent, attachToParent);
    }

    public static ItemPinnedBinding bind(View rootView) {
        // Updated before each findViewById so that, after a break, it identifies the view that was
        // absent.
        int id;
        // A null from any of the eight lookups leaves this block early; reaching the constructor
        // means every view was found.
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

            id = R.id.badge;
            TextView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.highlightView;
            View highlightView = rootView.findViewById(id);
            if (highlightView == null) {
                break missingId;
            }

            id = R.id.statusView;
            View statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingText;
            TextView ratingText = rootView.findViewById(id);
            if (ratingText == null) {
                break missingId;
            }
            return new ItemPinnedBinding((LinearLayout) rootView, itemLayout, image, badge, highlightView, statusView, title, ratingBar, ratingText);
        }
        // For example, a layout without statusView produces a message carrying that id's resource
        // name, resolved through the view's Resources.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
