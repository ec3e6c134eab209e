/*
 * Keeps the six views of the upcoming title screen, found by id once in the private constructor
 * from the tree that inflate builds without a parent. getRoot returns the view under root_layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_upcoming, written by hand in the shape of a generated one.
 * The upcoming title screen (UpcomingTitlesActivity).
 */
public final class ActivityUpcomingBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageView imageCover;
    public final android.widget.TextView textViewTitle;
    public final android.widget.TextView textViewDescription;
    public final android.widget.TextView textViewActors;

    /**
     * Any id the layout lacks leaves its field null, because nothing here checks the lookups.
     */
    private ActivityUpcomingBinding(View root) {
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.imageCover = root.findViewById(R.id.image_cover);
        this.textViewTitle = root.findViewById(R.id.text_view_title);
        this.textViewDescription = root.findViewById(R.id.text_view_description);
        this.textViewActors = root.findViewById(R.id.text_view_actors);
    }

    /**
     * Each call inflates a fresh, unattached tree along with a new binding.
     */
    public static ActivityUpcomingBinding inflate(LayoutInflater inflater) {
        return new ActivityUpcomingBinding(inflater.inflate(R.layout.activity_upcoming, null, false));
    }

    public View getRoot() {
        return rootLayout;
    }
}
