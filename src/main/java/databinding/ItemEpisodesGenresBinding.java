/*
 * Gives typed access to the five child views of the episode card layout, each found once by id.
 * inflate builds the view tree unattached, adds it to the parent only when asked, and passes it to
 * bind. bind looks up each required child in a fixed order and either returns a binding over all
 * of them or throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item_episodes_genres, written by hand in the shape of a generated one.
 */
public final class ItemEpisodesGenresBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootCard;
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final ImageButton playButton;
    public final ImageButton actionButton;

    private ItemEpisodesGenresBinding(LinearLayout rootView, LinearLayout rootCard, ImageView episodeImage, TextView episodeTitle, ImageButton playButton, ImageButton actionButton) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.episodeImage = episodeImage;
        this.episodeTitle = episodeTitle;
        this.playButton = playButton;
        this.actionButton = actionButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemEpisodesGenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, which is what bind needs. The parent still supplies the layout parameters, and
        // the addView below does the attaching.
        View root = inflater.inflate(R.layout.item_episodes_genres, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The data-binding form: the binding component (may be null) is not used. */
    public static ItemEpisodesGenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return inflate(inflater, parent, attachToParent);
    }

    public static ItemEpisodesGenresBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the single throw below, with id
        // still set to the view being sought. For example, a missing episodeTitle leaves id as
        // R.id.episodeTitle, so the message names it.
        missingId: {
            id = R.id.rootCard;
            LinearLayout rootCard = rootView.findViewById(id);
            if (rootCard == null) {
                break missingId;
            }

            id = R.id.episodeImage;
            ImageView episodeImage = rootView.findViewById(id);
            if (episodeImage == null) {
                break missingId;
            }

            id = R.id.episodeTitle;
            TextView episodeTitle = rootView.findViewById(id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = R.id.playButton;
            ImageButton playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.actionButton;
            ImageButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of returning a binding.
            return new ItemEpisodesGenresBinding((LinearLayout) rootView, rootCard, episodeImage, episodeTitle, playButton, actionButton);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
