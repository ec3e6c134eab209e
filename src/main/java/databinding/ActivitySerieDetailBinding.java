/*
 * Looks up every view of the series details screen once, right after the layout is inflated, and
 * keeps each in a public final field so callers reach views without further findViewById calls.
 * The static inflate builds a parentless view tree and passes it to the private constructor, which
 * resolves each field by id. getRoot then returns the view held in rootLayout. No field changes
 * after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_serie_detail, written by hand in the shape of a generated one.
 * The series details screen (SerieDetailsActivity).
 */
public final class ActivitySerieDetailBinding {
    /**
     * rootLayout and root are filled from the same id, root_layout, so they always hold the same
     * view, or are both null.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageButton headerButton;
    public final android.widget.ImageView imagePoster;
    public final android.widget.TextView textName;
    public final android.widget.TextView textSeasons;
    /**
     * ItemSpinner is a project widget. The lookup result is cast to it at the assignment, so a
     * view of another class under season_spinner throws ClassCastException during construction.
     */
    public final widgets.ItemSpinner seasonSpinner;
    public final android.widget.TextView textSubtitle;
    public final android.widget.TextView releaseDateText;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView textRating;
    public final android.widget.TextView textVoteAverage;
    public final android.widget.TextView textViews;
    public final android.widget.TextView textOverview;
    public final android.widget.Button playButton;
    public final android.widget.ImageButton trailerButton;
    public final android.widget.ImageButton downloadButton;
    public final android.widget.ImageButton reportButton;
    /**
     * favoriteButton and favoriteIcon both resolve favorite_button, so they refer to one view. An
     * ImageButton is an ImageView, so the second field can hold it too, and changes made through
     * favoriteIcon affect the button.
     */
    public final android.widget.ImageButton favoriteButton;
    public final android.widget.ImageView favoriteIcon;
    public final android.widget.ImageButton shareButton;
    public final android.widget.ImageButton commentsButton;
    public final android.widget.ImageButton reviewButton;
    public final android.widget.LinearLayout resumeLayout;
    public final android.widget.LinearLayout lastEpisodeLayout;
    public final android.widget.TextView lastEpisodeTitle;
    public final android.widget.ImageButton lastEpisodePlay;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.ProgressBar resumeProgressBar;
    public final android.widget.TextView timeRemaining;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewEpisodes;
    public final androidx.recyclerview.widget.RecyclerView recyclerCast;
    public final androidx.recyclerview.widget.RecyclerView sourcesRecycler;
    public final android.widget.TextView emptySourcesView;
    public final android.widget.FrameLayout adBannerTop;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.FrameLayout adBannerBottom;
    public final android.widget.FrameLayout nativeAdLayout;

    /**
     * Runs one findViewById per field over the whole inflated tree, and no result is checked. An
     * id the layout lacks leaves its field null instead of failing here, and a view of the wrong
     * class fails at its own assignment. findViewById also matches the view it is called on, so
     * rootLayout can be the top view itself.
     */
    private ActivitySerieDetailBinding(View root) {
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.root = root.findViewById(R.id.root_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.appBarLayout = root.findViewById(R.id.app_bar);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.headerButton = root.findViewById(R.id.header_button);
        this.imagePoster = root.findViewById(R.id.image_poster);
        this.textName = root.findViewById(R.id.text_name);
        this.textSeasons = root.findViewById(R.id.text_seasons);
        this.seasonSpinner = root.findViewById(R.id.season_spinner);
        this.textSubtitle = root.findViewById(R.id.text_subtitle);
        this.releaseDateText = root.findViewById(R.id.release_date_text);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.textRating = root.findViewById(R.id.text_rating);
        this.textVoteAverage = root.findViewById(R.id.text_vote_average);
        this.textViews = root.findViewById(R.id.text_views);
        this.textOverview = root.findViewById(R.id.text_overview);
        this.playButton = root.findViewById(R.id.play_button);
        this.trailerButton = root.findViewById(R.id.trailer_button);
        this.downloadButton = root.findViewById(R.id.download_button);
        this.reportButton = root.findViewById(R.id.report_button);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.favoriteIcon = root.findViewById(R.id.favorite_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.commentsButton = root.findViewById(R.id.comments_button);
        this.reviewButton = root.findViewById(R.id.review_button);
        this.resumeLayout = root.findViewById(R.id.resume_layout);
        this.lastEpisodeLayout = root.findViewById(R.id.last_episode_layout);
        this.lastEpisodeTitle = root.findViewById(R.id.last_episode_title);
        this.lastEpisodePlay = root.findViewById(R.id.last_episode_play);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        this.timeRemaining = root.findViewById(R.id.time_remaining);
        this.recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        this.recyclerCast = root.findViewById(R.id.recycler_cast);
        this.sourcesRecycler = root.findViewById(R.id.sources_recycler);
        this.emptySourcesView = root.findViewById(R.id.empty_sources_view);
        this.adBannerTop = root.findViewById(R.id.ad_banner_top);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.adBannerBottom = root.findViewById(R.id.ad_banner_bottom);
        this.nativeAdLayout = root.findViewById(R.id.native_ad_layout);
    }

    /**
     * Passes a null parent with attachToParent false, so the tree stands alone. Nothing is
     * attached, and the top view's layout_ attributes yield no LayoutParams until some container
     * adds it. Each call inflates a fresh tree and a fresh binding.
     */
    public static ActivitySerieDetailBinding inflate(LayoutInflater inflater) {
        return new ActivitySerieDetailBinding(inflater.inflate(R.layout.activity_serie_detail, null, false));
    }

    /**
     * Returns the view found under root_layout, not the inflated view. The two are the same only
     * when the layout's top view carries that id, and this returns null if no view has it.
     */
    public View getRoot() {
        return rootLayout;
    }
}
