/*
 * Looks up the nine views of the episode details layout by id and keeps them in public final
 * fields. inflate builds the tree with no parent, and getRoot returns the view found under
 * root_layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_episode_detail, written by hand in the shape of a generated one.
 * The episode details screen (EpisodeDetailsActivity).
 */
public final class ActivityEpisodeDetailBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageView stillImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView overviewText;
    public final android.widget.Button playButton;
    public final android.widget.FrameLayout adViewContainer;

    /**
     * A lookup returns null for an id the layout lacks and throws ClassCastException if the view
     * found is of another type.
     */
    private ActivityEpisodeDetailBinding(View root) {
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.appBar = root.findViewById(R.id.app_bar);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.stillImage = root.findViewById(R.id.still_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.playButton = root.findViewById(R.id.play_button);
        this.adViewContainer = root.findViewById(R.id.ad_view_container);
    }

    public static ActivityEpisodeDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityEpisodeDetailBinding(inflater.inflate(R.layout.activity_episode_detail, null, false));
    }

    /**
     * Returns the root_layout lookup, not the inflated top view, which is not kept; the two agree
     * only when the top view has that id.
     */
    public View getRoot() {
        return rootLayout;
    }
}
