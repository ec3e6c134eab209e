/*
 * Finds each view of the anime details layout once, by id, and keeps it in a public final field
 * for the screen's code. inflate builds the view tree without a parent and passes its top view to
 * the private constructor, which runs one findViewById per field. getRoot then hands back the view
 * found under root_layout. Nothing checks the lookups, so a field whose id the layout lacks stays
 * null, and several fields share one id and so hold the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_anime_detail, written by hand in the shape of a generated one.
 * The anime details screen (AnimeDetailsActivity).
 */
public final class ActivityAnimeDetailBinding {
    /**
     * Returned by getRoot. It is looked up by id like every other field, so it is the inflated top
     * view only when that view carries R.id.root_layout.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageView backdropImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView seasonsCountText;
    /**
     * ItemSpinner is a project widget, so the view under season_spinner must be one, or the
     * constructor throws ClassCastException.
     */
    public final widgets.ItemSpinner seasonSpinner;
    public final android.widget.TextView releaseYearText;
    public final android.widget.TextView subtitleText;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView ratingText;
    public final android.widget.TextView averageRatingText;
    public final android.widget.TextView viewsText;
    public final android.widget.TextView overviewText;
    public final android.widget.Button playButton;
    public final android.widget.ImageButton trailerButton;
    public final android.widget.ImageButton downloadButton;
    public final android.widget.ImageButton reportButton;
    public final android.widget.ImageButton reviewButton;
    public final android.widget.ImageButton commentsButton;
    public final android.widget.LinearLayout favoriteButton;
    /**
     * Reads the same R.id.favorite_image as favoriteImage, so both fields name a single ImageView,
     * and a change made through one shows through the other.
     */
    public final android.widget.ImageView favoriteIcon;
    public final android.widget.ImageView favoriteImage;
    public final android.widget.ImageButton shareButton;
    public final android.widget.LinearLayout resumeLayout;
    public final android.widget.ProgressBar resumeProgressBar;
    public final android.widget.TextView timeRemaining;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewEpisodes;
    /**
     * castRecycler and recyclerViewCast both read R.id.cast_recycler, so they are one
     * RecyclerView; setting an adapter on either replaces the one set on the other.
     */
    public final androidx.recyclerview.widget.RecyclerView castRecycler;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCast;
    public final androidx.recyclerview.widget.RecyclerView sectionsList;
    public final android.widget.TextView emptySectionsView;
    public final androidx.recyclerview.widget.RecyclerView sourcesRecycler;
    public final android.widget.TextView emptySourcesView;
    public final android.widget.LinearLayout commentsLayout;
    public final android.widget.LinearLayout adsLayout;
    public final android.widget.FrameLayout bannerContainer;
    public final android.widget.FrameLayout adViewContainer;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.FrameLayout nativeContainer;
    public final android.widget.FrameLayout maxNativeContainer;
    /**
     * Typed as a ProgressBar, so it can be shown or hidden but holds no child views.
     */
    public final android.widget.ProgressBar loadingLayout;
    /**
     * Looked up under R.id.content_column, the same id the movie details binding uses for its
     * contentLayout.
     */
    public final android.widget.LinearLayout contentLayout;

    /**
     * findViewById searches root and everything below it and returns null when no view has the id.
     * Its generic result is cast to each field's type at assignment, so a view of another type
     * under an id throws ClassCastException here, before any field is usable.
     */
    private ActivityAnimeDetailBinding(View root) {
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.appBar = root.findViewById(R.id.app_bar);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.backButton = root.findViewById(R.id.back_button);
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.seasonsCountText = root.findViewById(R.id.seasons_count_text);
        this.seasonSpinner = root.findViewById(R.id.season_spinner);
        this.releaseYearText = root.findViewById(R.id.release_year_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.ratingText = root.findViewById(R.id.rating_text);
        this.averageRatingText = root.findViewById(R.id.average_rating_text);
        this.viewsText = root.findViewById(R.id.views_text);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.playButton = root.findViewById(R.id.play_button);
        this.trailerButton = root.findViewById(R.id.trailer_button);
        this.downloadButton = root.findViewById(R.id.download_button);
        this.reportButton = root.findViewById(R.id.report_button);
        this.reviewButton = root.findViewById(R.id.review_button);
        this.commentsButton = root.findViewById(R.id.comments_button);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.favoriteIcon = root.findViewById(R.id.favorite_image);
        this.favoriteImage = root.findViewById(R.id.favorite_image);
        this.shareButton = root.findViewById(R.id.share_button);
        this.resumeLayout = root.findViewById(R.id.resume_layout);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        this.timeRemaining = root.findViewById(R.id.time_remaining);
        this.recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        this.castRecycler = root.findViewById(R.id.cast_recycler);
        this.recyclerViewCast = root.findViewById(R.id.cast_recycler);
        this.sectionsList = root.findViewById(R.id.sections_list);
        this.emptySectionsView = root.findViewById(R.id.empty_sections_view);
        this.sourcesRecycler = root.findViewById(R.id.sources_recycler);
        this.emptySourcesView = root.findViewById(R.id.empty_sources_view);
        this.commentsLayout = root.findViewById(R.id.comments_layout);
        this.adsLayout = root.findViewById(R.id.ads_layout);
        this.bannerContainer = root.findViewById(R.id.banner_container);
        this.adViewContainer = root.findViewById(R.id.ad_view_container);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.nativeContainer = root.findViewById(R.id.native_container);
        this.maxNativeContainer = root.findViewById(R.id.max_native_container);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.contentLayout = root.findViewById(R.id.content_column);
    }

    /**
     * With a null parent, the top view's layout_* attributes have no parent to build params from
     * and are dropped. The tree stays unattached until the caller adds it somewhere.
     */
    public static ActivityAnimeDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityAnimeDetailBinding(inflater.inflate(R.layout.activity_anime_detail, null, false));
    }

    /**
     * The inflated top view itself is not kept, so this returns the root_layout lookup; it is null
     * if the layout has no view with that id.
     */
    public View getRoot() {
        return rootLayout;
    }
}
