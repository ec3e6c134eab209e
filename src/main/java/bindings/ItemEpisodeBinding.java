/*
 * Finds and holds the views of one poster card. inflate builds the card's view tree and passes its
 * root to bind. bind looks up each required child by id, and stops at the first one that is absent
 * with an exception naming it. The poster adapters then set text, images and ratings through typed
 * fields instead of repeating the lookups. Each instance belongs to one card's view tree.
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
 * View binding of R.layout.item_episode_poster, written by hand in the shape of a generated one.
 * The poster card of ListAdapter, MovieAdapter and PosterAdapter.
 */
public final class ItemEpisodeBinding {
    /**
     * The inflated root, returned by getRoot. rootLayout is found by id and may be this same view,
     * because findViewById also matches the view it is called on.
     */
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final LinearLayout itemLayout;
    public final ImageView posterImage;
    public final TextView labelText;
    public final TextView qualityLabel;
    public final TextView newBadge;
    public final TextView labelBadge;
    public final TextView premiumBadge;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView genreText;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    private ItemEpisodeBinding(LinearLayout rootView, LinearLayout rootLayout, LinearLayout itemLayout, ImageView posterImage, TextView labelText, TextView qualityLabel, TextView newBadge, TextView labelBadge, TextView premiumBadge, TextView titleText, TextView subtitleText, TextView genreText, RatingBar ratingBar, TextView ratingText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.posterImage = posterImage;
        this.labelText = labelText;
        this.qualityLabel = qualityLabel;
        this.newBadge = newBadge;
        this.labelBadge = labelBadge;
        this.premiumBadge = premiumBadge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.genreText = genreText;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout for parent without attaching it (the parent only supplies layout params). */
    public static ItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so root is the layout's own root. With attach
        // set to true, the inflater would return parent, and bind would then search the parent
        // instead of the card.
        View root = inflater.inflate(R.layout.item_episode_poster, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEpisodeBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so when a lookup fails, the break leaves it
        // naming exactly the view that was missing.
        int id;
        // Each lookup must succeed before the next is tried. Reaching the return means all
        // thirteen children were found.
        missingId: {
            id = R.id.rootLayout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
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

            id = R.id.qualityLabel;
            TextView qualityLabel = rootView.findViewById(id);
            if (qualityLabel == null) {
                break missingId;
            }

            id = R.id.newBadge;
            TextView newBadge = rootView.findViewById(id);
            if (newBadge == null) {
                break missingId;
            }

            id = R.id.labelBadge;
            TextView labelBadge = rootView.findViewById(id);
            if (labelBadge == null) {
                break missingId;
            }

            id = R.id.premiumBadge;
            TextView premiumBadge = rootView.findViewById(id);
            if (premiumBadge == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.genreText;
            TextView genreText = rootView.findViewById(id);
            if (genreText == null) {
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
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemEpisodeBinding((LinearLayout) rootView, rootLayout, itemLayout, posterImage, labelText, qualityLabel, newBadge, labelBadge, premiumBadge, titleText, subtitleText, genreText, ratingBar, ratingText);
        }
        // Reached only through a break. The message gives the missing view's resource name rather
        // than its numeric id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
