/*
 * Finds and holds the views of one top-ten card, including its rank text, poster, badge and
 * rating. inflate builds the card and passes its root to bind. bind checks its eight required
 * children one after another and builds the binding only when every one is found. Otherwise it
 * throws an exception naming the first absent view. The fields let callers fill the card without
 * searching the view tree again.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item_toptten, written by hand in the shape of a generated one.
 */
public final class ItemTopTenBinding {
    /**
     * The layout root. rootLayout is a separate lookup by id and may resolve to this same view.
     */
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final ImageView posterImage;
    public final TextView labelText;
    public final TextView premiumBadge;
    public final TextView rankText;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    private ItemTopTenBinding(LinearLayout rootView, LinearLayout rootLayout, ImageView posterImage, TextView labelText, TextView premiumBadge, TextView rankText, TextView titleText, RatingBar ratingBar, TextView ratingText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.labelText = labelText;
        this.premiumBadge = premiumBadge;
        this.rankText = rankText;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTopTenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the card's own root; attaching through the inflater
        // would return parent instead. Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_toptten, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The data-binding form: the binding component (may be null) is not used. */
    public static ItemTopTenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return inflate(inflater, parent, attachToParent);
    }

    public static ItemTopTenBinding bind(View rootView) {
        // Updated before every lookup, so after a break it is the id of the view that was not
        // found.
        int id;
        // The eight lookups run in a fixed order; the first null one ends the block, and the later
        // lookups are not tried.
        missingId: {
            id = R.id.rootLayout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.posterImage;
            ImageView posterImage = rootView.findViewById(id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.premiumBadge;
            TextView premiumBadge = rootView.findViewById(id);
            if (premiumBadge == null) {
                break missingId;
            }

            id = R.id.rankText;
            TextView rankText = rootView.findViewById(id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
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
            // Every child was found. The root must be a LinearLayout, or the cast throws.
            return new ItemTopTenBinding((LinearLayout) rootView, rootLayout, posterImage, labelText, premiumBadge, rankText, titleText, ratingBar, ratingText);
        }
        // Only a failed lookup gets here; the exception names the view by its resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
