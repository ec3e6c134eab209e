/*
 * Finds and holds the views of one episode row in the player: its card, image, resume progress
 * bar, number, name, overview and remaining time. inflate builds the row and passes its root to
 * bind. bind checks the seven required children in order and returns the binding only when all are
 * present. Otherwise it throws an exception naming the first view it could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.row_player_episodes, written by hand in the shape of a generated one.
 */
public final class RowPlayerEpisodesBinding {
    /**
     * The inflated root; episodeCard is a separate lookup by id and may resolve to the root
     * itself.
     */
    private final LinearLayout rootView;
    public final LinearLayout episodeCard;
    public final ImageView episodeImage;
    public final ProgressBar resumeProgressBar;
    public final TextView episodeNumber;
    public final TextView episodeName;
    public final TextView episodeOverview;
    public final TextView timeRemaining;

    private RowPlayerEpisodesBinding(LinearLayout rootView, LinearLayout episodeCard, ImageView episodeImage, ProgressBar resumeProgressBar, TextView episodeNumber, TextView episodeName, TextView episodeOverview, TextView timeRemaining) {
        this.rootView = rootView;
        this.episodeCard = episodeCard;
        this.episodeImage = episodeImage;
        this.resumeProgressBar = resumeProgressBar;
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        this.episodeOverview = episodeOverview;
        this.timeRemaining = timeRemaining;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that root is the row itself. Passing true to the inflater
        // would hand back parent, and every lookup in bind would then run against the wrong tree.
        View root = inflater.inflate(R.layout.row_player_episodes, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowPlayerEpisodesBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break the exception can name the view
        // that was not found.
        int id;
        // Each null check breaks out before the next lookup. Reaching the return means all seven
        // views exist.
        missingId: {
            id = R.id.episodeCard;
            LinearLayout episodeCard = rootView.findViewById(id);
            if (episodeCard == null) {
                break missingId;
            }

            id = R.id.episodeImage;
            ImageView episodeImage = rootView.findViewById(id);
            if (episodeImage == null) {
                break missingId;
            }

            id = R.id.resumeProgressBar;
            ProgressBar resumeProgressBar = rootView.findViewById(id);
            if (resumeProgressBar == null) {
                break missingId;
            }

            id = R.id.episodeNumber;
            TextView episodeNumber = rootView.findViewById(id);
            if (episodeNumber == null) {
                break missingId;
            }

            id = R.id.episodeName;
            TextView episodeName = rootView.findViewById(id);
            if (episodeName == null) {
                break missingId;
            }

            id = R.id.episodeOverview;
            TextView episodeOverview = rootView.findViewById(id);
            if (episodeOverview == null) {
                break missingId;
            }

            id = R.id.timeRemaining;
            TextView timeRemaining = rootView.findViewById(id);
            if (timeRemaining == null) {
                break missingId;
            }
            // The cast assumes a LinearLayout root and throws ClassCastException for any other
            // root type.
            return new RowPlayerEpisodesBinding((LinearLayout) rootView, episodeCard, episodeImage, resumeProgressBar, episodeNumber, episodeName, episodeOverview, timeRemaining);
        }
        // Only a break reaches this line; the message uses the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
