/*
 * Binds the media card layout shared by several list adapters and keeps a callbacks object for it.
 * inflate builds the card for a parent, adds it when asked, and hands the new view to bind. bind
 * requires eighteen child views in a fixed order and throws, naming the first one it cannot find.
 * The binding only stores view references and the callbacks; it sets no text or images itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item_episode, written by hand in the shape of a generated one.
 * The media card of ContentAdapter, EpisodeListAdapter, ItemAdapter and MediaListAdapter2.
 * setCallbacks stands for the layout variable 'callbacks' of the data-binding layout.
 */
public final class ItemEpisodeBinding {
    /**
     * rootView is the inflated top view, while rootLayout is a separate lookup under the id
     * rootLayout. Since findViewById also matches the view it is called on, the two are the same
     * object when the top view carries that id.
     */
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final LinearLayout itemLayout;
    public final LinearLayout card;
    public final ImageView poster;
    public final TextView label;
    public final TextView qualityText;
    /**
     * newBadge and newLabel, title and nameText, and rating and ratingBar each come from distinct
     * ids. Each pair must therefore exist as two separate views in the layout.
     */
    public final TextView newBadge;
    public final TextView newLabel;
    public final TextView premiumBadge;
    public final TextView badge;
    public final ImageView favoriteBadge;
    public final TextView title;
    public final TextView nameText;
    public final TextView subtitle;
    public final RatingBar rating;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView description;
    /**
     * Null until setCallbacks runs. It is typed as Object, so any adapter's callbacks type can be
     * stored.
     */
    private Object callbacks;

    /**
     * Called only from bind after all eighteen lookups have succeeded, so no view field is null.
     */
    private ItemEpisodeBinding(LinearLayout rootView, LinearLayout rootLayout, LinearLayout itemLayout, LinearLayout card, ImageView poster, TextView label, TextView qualityText, TextView newBadge, TextView newLabel, TextView premiumBadge, TextView badge, ImageView favoriteBadge, TextView title, TextView nameText, TextView subtitle, RatingBar rating, RatingBar ratingBar, TextView ratingText, TextView description) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.card = card;
        this.poster = poster;
        this.label = label;
        this.qualityText = qualityText;
        this.newBadge = newBadge;
        this.newLabel = newLabel;
        this.premiumBadge = premiumBadge;
        this.badge = badge;
        this.favoriteBadge = favoriteBadge;
        this.title = title;
        this.nameText = nameText;
        this.subtitle = subtitle;
        this.rating = rating;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.description = description;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout for parent without attaching it (the parent only supplies layout params). */
    public static ItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflating with attach false keeps root as the card itself. addView then attaches it with the
     * params parent supplied, and bind searches only the card.
     */
    public static ItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEpisodeBinding bind(View rootView) {
        int id;
        // Lookups run top to bottom and stop at the first null, and id keeps that view's id for
        // the message. For a layout lacking both badge and description, only badge is reported,
        // and no view after it is searched.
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

            id = R.id.card;
            LinearLayout card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.poster;
            ImageView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.qualityText;
            TextView qualityText = rootView.findViewById(id);
            if (qualityText == null) {
                break missingId;
            }

            id = R.id.newBadge;
            TextView newBadge = rootView.findViewById(id);
            if (newBadge == null) {
                break missingId;
            }

            id = R.id.newLabel;
            TextView newLabel = rootView.findViewById(id);
            if (newLabel == null) {
                break missingId;
            }

            id = R.id.premiumBadge;
            TextView premiumBadge = rootView.findViewById(id);
            if (premiumBadge == null) {
                break missingId;
            }

            id = R.id.badge;
            TextView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.favoriteBadge;
            ImageView favoriteBadge = rootView.findViewById(id);
            if (favoriteBadge == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            // rating and ratingBar are two separate RatingBars. A view of another class under
            // either id throws ClassCastException, not the missing-view exception.
            id = R.id.rating;
            RatingBar rating = rootView.findViewById(id);
            if (rating == null) {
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

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            // The top view must be a LinearLayout, or this cast fails after all lookups have
            // passed.
            return new ItemEpisodeBinding((LinearLayout) rootView, rootLayout, itemLayout, card, poster, label, qualityText, newBadge, newLabel, premiumBadge, badge, favoriteBadge, title, nameText, subtitle, rating, ratingBar, ratingText, description);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /** Keeps the adapter's callbacks, the layout variable the card's bound expressions read. */
    public void setCallbacks(Object callbacks) {
        // Replaces any earlier value, and passing null clears it.
        this.callbacks = callbacks;
    }
}
