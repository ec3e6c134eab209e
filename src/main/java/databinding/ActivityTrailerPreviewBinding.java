/*
 * Holds the trailer preview screen's views. They are resolved by id once, when the parentless tree
 * from inflate reaches the private constructor, and getRoot returns the view under root_layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_trailer_preview, written by hand in the shape of a generated one.
 * The trailer preview screen (TrailerPreviewActivity).
 */
public final class ActivityTrailerPreviewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageView logoImage;
    public final android.widget.ImageView background;
    /**
     * title and textTitle both come from text_title, and overview and textOverview both come from
     * text_overview. Each pair names one TextView, so writing through either name updates the same
     * view.
     */
    public final android.widget.TextView title;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView genresText;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView overview;
    public final android.widget.TextView textOverview;
    public final android.widget.Button playButton;

    /**
     * Lookups are unchecked, so missing ids leave their fields null. Each duplicate pair is filled
     * by two separate findViewById calls that return the same view.
     */
    private ActivityTrailerPreviewBinding(View root) {
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.appBar = root.findViewById(R.id.app_bar);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.logoImage = root.findViewById(R.id.logo_image);
        this.background = root.findViewById(R.id.background);
        this.title = root.findViewById(R.id.text_title);
        this.textTitle = root.findViewById(R.id.text_title);
        this.genresText = root.findViewById(R.id.genres_text);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.overview = root.findViewById(R.id.text_overview);
        this.textOverview = root.findViewById(R.id.text_overview);
        this.playButton = root.findViewById(R.id.play_button);
    }

    /**
     * Inflates without a parent, so nothing is attached and the top view's layout_ attributes
     * produce no LayoutParams.
     */
    public static ActivityTrailerPreviewBinding inflate(LayoutInflater inflater) {
        return new ActivityTrailerPreviewBinding(inflater.inflate(R.layout.activity_trailer_preview, null, false));
    }

    public View getRoot() {
        return rootLayout;
    }
}
