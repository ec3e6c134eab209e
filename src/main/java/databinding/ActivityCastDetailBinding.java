/*
 * Finds each view of the cast member layout once, by id, and keeps it in a public final field.
 * inflate builds the tree with no parent and hands its top view to the private constructor, and
 * getRoot returns the view found under root_layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_cast_detail, written by hand in the shape of a generated one.
 * The cast member screen (CastDetailsActivity). Its three social icons open Twitter (castImage), Facebook (buttonBiography) and Instagram (buttonFilmography).
 */
public final class ActivityCastDetailBinding {
    /**
     * Returned by getRoot. It is the inflated top view only if that view carries R.id.root_layout,
     * and null if no view does.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ImageView profileImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView genderText;
    public final android.widget.TextView birthPlaceText;
    public final android.widget.TextView viewsText;
    public final android.widget.ImageButton castImage;
    public final android.widget.ImageButton buttonBiography;
    public final android.widget.ImageButton buttonFilmography;
    public final android.widget.TextView biographyText;
    /**
     * filmographyRecycler gets no adapter or layout manager here; the screen's code must add both
     * before it shows any rows.
     */
    public final androidx.recyclerview.widget.RecyclerView filmographyRecycler;

    /**
     * Each lookup returns null for an id the layout lacks and throws ClassCastException if the
     * view found is not of the field's type.
     */
    private ActivityCastDetailBinding(View root) {
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.appBar = root.findViewById(R.id.app_bar);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.profileImage = root.findViewById(R.id.profile_image);
        this.nameText = root.findViewById(R.id.name_text);
        this.genderText = root.findViewById(R.id.gender_text);
        this.birthPlaceText = root.findViewById(R.id.birth_place_text);
        this.viewsText = root.findViewById(R.id.views_text);
        this.castImage = root.findViewById(R.id.cast_image);
        this.buttonBiography = root.findViewById(R.id.button_biography);
        this.buttonFilmography = root.findViewById(R.id.button_filmography);
        this.biographyText = root.findViewById(R.id.biography_text);
        this.filmographyRecycler = root.findViewById(R.id.filmography_recycler);
    }

    public static ActivityCastDetailBinding inflate(LayoutInflater inflater) {
        // A null parent means the top view's layout_* attributes are dropped, and nothing is
        // attached until the caller places getRoot().
        return new ActivityCastDetailBinding(inflater.inflate(R.layout.activity_cast_detail, null, false));
    }

    public View getRoot() {
        return rootLayout;
    }
}
