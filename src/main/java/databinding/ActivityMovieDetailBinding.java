/*
 * Finds each view of the movie details layout once, by id, and keeps it in a public final field
 * for the screen's code. inflate builds the view tree with no parent and passes its top view to
 * the private constructor, which runs one findViewById per field. getRoot returns the view found
 * under root_layout. Four pairs of fields read the same id and so hold the same view, and any id
 * missing from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_movie_detail, written by hand in the shape of a generated one.
 * The movie details screen (MovieDetailsActivity).
 */
public final class ActivityMovieDetailBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageButton buttonBack;
    /**
     * Same R.id.button_back as buttonBack, so both fields are one ImageButton; a click listener
     * set through one replaces a listener set through the other.
     */
    public final android.widget.ImageButton backbutton;
    public final android.widget.ImageView imageMoviePoster;
    public final android.widget.TextView premiumBadge;
    public final android.widget.TextView textMovieTitle;
    public final android.widget.TextView toolbarTitle;
    /**
     * Read from R.id.toolbar_title like toolbarTitle, so text set through subtitleText overwrites
     * the toolbar title, and the reverse.
     */
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView releaseDateText;
    public final android.widget.TextView textGenre;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView textRating;
    public final android.widget.TextView textViews;
    public final android.widget.TextView textOverview;
    public final android.widget.LinearLayout layoutStatus;
    public final android.widget.Button buttonPlay;
    /**
     * buttonResume and buttonDownload are LinearLayouts, so they take click listeners like any
     * View but have no button text of their own.
     */
    public final android.widget.LinearLayout buttonResume;
    public final android.widget.ProgressBar resumeLoader;
    public final android.widget.LinearLayout resumeInfo;
    public final android.widget.TextView resumeTitle;
    public final android.widget.TextView remainingTime;
    public final android.widget.ProgressBar resumeProgressBar;
    public final android.widget.LinearLayout downloadLayout;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView downloadIcon;
    public final android.widget.TextView sizeText;
    public final android.widget.ProgressBar downloadProgress;
    public final android.widget.LinearLayout buttonDownload;
    public final android.widget.ImageButton buttonTrailer;
    public final android.widget.LinearLayout buttonFavorite;
    public final android.widget.ImageView favoriteIcon;
    public final android.widget.ImageButton buttonShare;
    public final android.widget.ImageButton buttonReport;
    public final android.widget.ImageButton buttonComments;
    public final android.widget.ImageButton buttonReview;
    public final android.widget.Button buttonSubscribe;
    public final androidx.recyclerview.widget.RecyclerView castRecycler;
    /**
     * castRecycler and recyclerViewCast both read R.id.recycler_view_cast, so they are one list;
     * the anime details binding uses a different id, cast_recycler, for the same pair.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCast;
    public final androidx.recyclerview.widget.RecyclerView sourcesRecycler;
    public final android.widget.TextView emptySourcesView;
    public final android.widget.FrameLayout bannerContainer;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.FrameLayout nativeAdContainer;
    /**
     * loadingView is a ProgressBar separate from resumeLoader and downloadProgress, which come
     * from their own ids.
     */
    public final android.widget.ProgressBar loadingView;
    /**
     * headerLayout and appBar both read R.id.app_bar, so collapsing or hiding it through either
     * field affects the same AppBarLayout.
     */
    public final com.google.android.material.appbar.AppBarLayout headerLayout;
    /**
     * Read under R.id.content_column rather than an id named after the field.
     */
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;

    /**
     * Each findViewById searches root and its descendants and returns null for an absent id. The
     * generic result is cast at assignment, so a view of another type under an id throws
     * ClassCastException while the binding is built.
     */
    private ActivityMovieDetailBinding(View root) {
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.appBar = root.findViewById(R.id.app_bar);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.buttonBack = root.findViewById(R.id.button_back);
        this.backbutton = root.findViewById(R.id.button_back);
        this.imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        this.premiumBadge = root.findViewById(R.id.premium_badge);
        this.textMovieTitle = root.findViewById(R.id.text_movie_title);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.subtitleText = root.findViewById(R.id.toolbar_title);
        this.releaseDateText = root.findViewById(R.id.release_date_text);
        this.textGenre = root.findViewById(R.id.text_genre);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.textRating = root.findViewById(R.id.text_rating);
        this.textViews = root.findViewById(R.id.text_views);
        this.textOverview = root.findViewById(R.id.text_overview);
        this.layoutStatus = root.findViewById(R.id.layout_status);
        this.buttonPlay = root.findViewById(R.id.button_play);
        this.buttonResume = root.findViewById(R.id.button_resume);
        this.resumeLoader = root.findViewById(R.id.resume_loader);
        this.resumeInfo = root.findViewById(R.id.resume_info);
        this.resumeTitle = root.findViewById(R.id.resume_title);
        this.remainingTime = root.findViewById(R.id.remaining_time);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        this.downloadLayout = root.findViewById(R.id.download_layout);
        this.titleText = root.findViewById(R.id.title_text);
        this.downloadIcon = root.findViewById(R.id.download_icon);
        this.sizeText = root.findViewById(R.id.size_text);
        this.downloadProgress = root.findViewById(R.id.download_progress);
        this.buttonDownload = root.findViewById(R.id.button_download);
        this.buttonTrailer = root.findViewById(R.id.button_trailer);
        this.buttonFavorite = root.findViewById(R.id.button_favorite);
        this.favoriteIcon = root.findViewById(R.id.favorite_icon);
        this.buttonShare = root.findViewById(R.id.button_share);
        this.buttonReport = root.findViewById(R.id.button_report);
        this.buttonComments = root.findViewById(R.id.button_comments);
        this.buttonReview = root.findViewById(R.id.button_review);
        this.buttonSubscribe = root.findViewById(R.id.button_subscribe);
        this.castRecycler = root.findViewById(R.id.recycler_view_cast);
        this.recyclerViewCast = root.findViewById(R.id.recycler_view_cast);
        this.sourcesRecycler = root.findViewById(R.id.sources_recycler);
        this.emptySourcesView = root.findViewById(R.id.empty_sources_view);
        this.bannerContainer = root.findViewById(R.id.banner_container);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.nativeAdContainer = root.findViewById(R.id.native_ad_container);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.headerLayout = root.findViewById(R.id.app_bar);
        this.contentLayout = root.findViewById(R.id.content_column);
        this.footerLayout = root.findViewById(R.id.footer_layout);
    }

    /**
     * With a null parent, the top view's layout_* attributes are dropped, and the tree is not
     * attached until the caller adds it.
     */
    public static ActivityMovieDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityMovieDetailBinding(inflater.inflate(R.layout.activity_movie_detail, null, false));
    }

    /**
     * The inflated top view is not kept, so this returns the root_layout lookup, which is null if
     * the layout has no such id.
     */
    public View getRoot() {
        return rootLayout;
    }
}
