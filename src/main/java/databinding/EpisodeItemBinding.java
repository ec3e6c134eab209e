/*
 * Binds the episode item layout, whose progress bar and remaining-time text are both required.
 * inflate builds the tree for an optional parent and passes the new view to bind, which returns a
 * binding or throws, naming the first missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.episode_item, written by hand in the shape of a generated one.
 */
public final class EpisodeItemBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final TextView timeRemaining;

    private EpisodeItemBinding(LinearLayout rootView, ProgressBar progressBar, TextView timeRemaining) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.timeRemaining = timeRemaining;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach false and then calling addView keeps root pointing at the item view.
     * Passing true to the inflater would return parent instead.
     */
    public static EpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.episode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EpisodeItemBinding bind(View rootView) {
        int id;
        // progressBar is checked before timeRemaining, so when both are missing the exception
        // names progressBar.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.timeRemaining;
            TextView timeRemaining = rootView.findViewById(id);
            if (timeRemaining == null) {
                break missingId;
            }
            // A top view that is not a LinearLayout fails this cast with ClassCastException.
            return new EpisodeItemBinding((LinearLayout) rootView, progressBar, timeRemaining);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
