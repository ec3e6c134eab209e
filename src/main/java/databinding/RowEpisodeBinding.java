/*
 * Wraps the views of one episode row: the still image, name, overview, menu icon, watch progress
 * with the time left, and download progress with its size. inflate inflates the row unattached,
 * attaches it on request and passes the root to the constructor, which looks up each view itself.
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
 * View binding of R.layout.row_episode, written by hand in the shape of a generated one.
 * An episode row of app.ui.listeners.EpisodeListAdapter.
 */
public final class RowEpisodeBinding {
    private final LinearLayout rootView;
    public final ImageView still;
    public final TextView name;
    public final TextView overview;
    /** Opens the episode's menu (play, comments, report). */
    public final ImageView menu;
    public final ProgressBar progressBar;
    public final TextView timeRemaining;
    public final ProgressBar downloadProgress;
    public final TextView downloadSize;

    /**
     * None of these lookups is checked, so a view the layout lacks leaves its field null rather
     * than failing, and callers must allow for that. The ids are the layout's snake_case names,
     * not the field names.
     */
    private RowEpisodeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.still = rootView.findViewById(R.id.episode_still);
        this.name = rootView.findViewById(R.id.episode_name);
        this.overview = rootView.findViewById(R.id.episode_overview);
        this.menu = rootView.findViewById(R.id.episode_menu);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.timeRemaining = rootView.findViewById(R.id.time_remaining);
        this.downloadProgress = rootView.findViewById(R.id.download_progress);
        this.downloadSize = rootView.findViewById(R.id.download_size);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the row layout's root to be a LinearLayout.
        return new RowEpisodeBinding((LinearLayout) root);
    }
}
