/*
 * Collects the views of the live channel details screen into public final fields in a single pass.
 * inflate creates a parentless view tree, and the private constructor resolves each field by id
 * against it. getRoot returns the view held in rootLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_streaming_detail, written by hand in the shape of a generated one.
 * The live channel details screen (StreamingetailsActivity).
 */
public final class ActivityStreamingDetailBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ImageView posterImage;
    public final android.widget.TextView premiumBadge;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView viewsText;
    public final android.widget.TextView overviewText;
    public final android.widget.Button playButton;
    public final android.widget.ImageButton actionButton;
    public final android.widget.ImageButton optionButton;
    public final android.widget.ImageButton moreButton;
    public final android.widget.ImageButton reportButton;
    /**
     * favoriteButton is a LinearLayout, and favoriteIcon has its own id, favorite_icon, so the two
     * fields refer to distinct views.
     */
    public final android.widget.LinearLayout favoriteButton;
    public final android.widget.ImageView favoriteIcon;
    public final android.widget.LinearLayout adsLayout;
    public final android.widget.FrameLayout bannerContainer;
    public final android.widget.FrameLayout nativeContainer;

    /**
     * No lookup is checked, so a missing id leaves its field null. A type mismatch throws
     * ClassCastException at that assignment, which aborts construction and leaves the remaining
     * fields unset.
     */
    private ActivityStreamingDetailBinding(View root) {
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.appBar = root.findViewById(R.id.app_bar);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.premiumBadge = root.findViewById(R.id.premium_badge);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.viewsText = root.findViewById(R.id.views_text);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.playButton = root.findViewById(R.id.play_button);
        this.actionButton = root.findViewById(R.id.action_button);
        this.optionButton = root.findViewById(R.id.option_button);
        this.moreButton = root.findViewById(R.id.more_button);
        this.reportButton = root.findViewById(R.id.report_button);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.favoriteIcon = root.findViewById(R.id.favorite_icon);
        this.adsLayout = root.findViewById(R.id.ads_layout);
        this.bannerContainer = root.findViewById(R.id.banner_container);
        this.nativeContainer = root.findViewById(R.id.native_container);
    }

    /**
     * The null parent keeps the top view's layout_ attributes from producing LayoutParams, and
     * nothing is attached. The caller decides where the tree goes.
     */
    public static ActivityStreamingDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityStreamingDetailBinding(inflater.inflate(R.layout.activity_streaming_detail, null, false));
    }

    /**
     * The inflated view itself is not kept. This returns whatever root_layout resolved to, which
     * is null if the layout lacks that id.
     */
    public View getRoot() {
        return rootLayout;
    }
}
