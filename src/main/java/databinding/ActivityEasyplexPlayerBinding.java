/*
 * Binds the player screen's layout in the two-step form generated bindings use: bind looks up
 * every view once by id and passes them all, in order, to the private constructor, which stores
 * them in final fields. The inflate overloads build the tree from
 * R.layout.activity_easyplex_player and call bind; the short one uses no parent and does no
 * attaching. Unlike the detail-screen bindings, getRoot returns the view actually inflated, not a
 * lookup. A lookup that finds nothing leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import widgets.EasyPlexPlayerView;
import widgets.ItemSpinner;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_easyplex_player, written by hand in the shape of a generated
 * one: the player view, its status line and options button, and the side, list, bottom, episode,
 * server and up-next panels laid over it with their close and open buttons.
 */
public final class ActivityEasyplexPlayerBinding {
    /**
     * The inflated top view itself, kept privately and exposed only through getRoot; bind requires
     * it to be a FrameLayout.
     */
    private final FrameLayout rootView;
    /**
     * A project view class, so the view under R.id.player_view must be an EasyPlexPlayerView or
     * bind throws ClassCastException on this lookup.
     */
    public final EasyPlexPlayerView playerView;
    public final TextView statusText;
    public final ImageButton optionsButton;
    /**
     * Each panel and overlay is a LinearLayout the binding only holds; showing or hiding one is
     * left to the code that owns the binding.
     */
    public final LinearLayout sidePanel;
    public final Button sidePanelClose;
    public final Button sidePanelOptions;
    public final Button genreOpen;
    /**
     * genreSpinner, categorySpinner, serverSpinner and seasonsSpinner are all ItemSpinner widgets,
     * each read from its own id.
     */
    public final ItemSpinner genreSpinner;
    public final ItemSpinner categorySpinner;
    public final RecyclerView itemsRecycler;
    public final LinearLayout moviesListLayout;
    public final RecyclerView mediaRecyclerView;
    public final LinearLayout listPanel;
    public final RecyclerView linksRecycler;
    public final LinearLayout bottomPanel;
    public final Button bottomPanelClose;
    public final Button serverOpen;
    public final ItemSpinner serverSpinner;
    public final ItemSpinner seasonsSpinner;
    public final TextView groupTitleText;
    public final LinearLayout episodesPanel;
    public final RecyclerView episodesRecycler;
    public final LinearLayout episodesOverlay;
    public final Button episodesOverlayClose;
    /**
     * episodesRecycler, episodesRecyclerView and episodesList come from three distinct ids, so
     * they are separate lists, and filling one leaves the others as they are.
     */
    public final RecyclerView episodesRecyclerView;
    public final RecyclerView episodesList;
    public final LinearLayout serversOverlay;
    public final Button serversOverlayClose;
    public final RecyclerView recyclerViewServers;
    public final LinearLayout nextEpisodePanel;
    public final Button playNextButton;
    public final Button nextEpisodeClose;
    public final LinearLayout upNextLayout;
    public final FrameLayout upNextImageLayout;
    public final ImageView upNextBackdrop;
    public final ImageView upNextImage;
    public final ProgressBar upNextProgress;
    public final LinearLayout upNextInfoLayout;
    public final TextView upNextCountdown;
    public final TextView upNextTitle;
    public final TextView upNextSeason;
    /**
     * upNextRating is a RatingBar paired with upNextRatingText. The binding sets neither, so both
     * show what the layout declares until the screen's code sets them.
     */
    public final RatingBar upNextRating;
    public final TextView upNextRatingText;
    public final TextView upNextOverview;
    public final Button upNextPlay;
    public final Button upNextDismiss;
    /**
     * upNextLoading and upNextProgress are two ProgressBars from different ids, so showing one has
     * no effect on the other.
     */
    public final ProgressBar upNextLoading;

    /**
     * Parameters are positional and many share a type, so bind must pass them in exactly this
     * order. Swapping two Buttons or two RecyclerViews still compiles but stores each view in the
     * other's field.
     */
    private ActivityEasyplexPlayerBinding(FrameLayout rootView, EasyPlexPlayerView playerView, TextView statusText, ImageButton optionsButton, LinearLayout sidePanel, Button sidePanelClose, Button sidePanelOptions, Button genreOpen, ItemSpinner genreSpinner, ItemSpinner categorySpinner, RecyclerView itemsRecycler, LinearLayout moviesListLayout, RecyclerView mediaRecyclerView, LinearLayout listPanel, RecyclerView linksRecycler, LinearLayout bottomPanel, Button bottomPanelClose, Button serverOpen, ItemSpinner serverSpinner, ItemSpinner seasonsSpinner, TextView groupTitleText, LinearLayout episodesPanel, RecyclerView episodesRecycler, LinearLayout episodesOverlay, Button episodesOverlayClose, RecyclerView episodesRecyclerView, RecyclerView episodesList, LinearLayout serversOverlay, Button serversOverlayClose, RecyclerView recyclerViewServers, LinearLayout nextEpisodePanel, Button playNextButton, Button nextEpisodeClose, LinearLayout upNextLayout, FrameLayout upNextImageLayout, ImageView upNextBackdrop, ImageView upNextImage, ProgressBar upNextProgress, LinearLayout upNextInfoLayout, TextView upNextCountdown, TextView upNextTitle, TextView upNextSeason, RatingBar upNextRating, TextView upNextRatingText, TextView upNextOverview, Button upNextPlay, Button upNextDismiss, ProgressBar upNextLoading) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.statusText = statusText;
        this.optionsButton = optionsButton;
        this.sidePanel = sidePanel;
        this.sidePanelClose = sidePanelClose;
        this.sidePanelOptions = sidePanelOptions;
        this.genreOpen = genreOpen;
        this.genreSpinner = genreSpinner;
        this.categorySpinner = categorySpinner;
        this.itemsRecycler = itemsRecycler;
        this.moviesListLayout = moviesListLayout;
        this.mediaRecyclerView = mediaRecyclerView;
        this.listPanel = listPanel;
        this.linksRecycler = linksRecycler;
        this.bottomPanel = bottomPanel;
        this.bottomPanelClose = bottomPanelClose;
        this.serverOpen = serverOpen;
        this.serverSpinner = serverSpinner;
        this.seasonsSpinner = seasonsSpinner;
        this.groupTitleText = groupTitleText;
        this.episodesPanel = episodesPanel;
        this.episodesRecycler = episodesRecycler;
        this.episodesOverlay = episodesOverlay;
        this.episodesOverlayClose = episodesOverlayClose;
        this.episodesRecyclerView = episodesRecyclerView;
        this.episodesList = episodesList;
        this.serversOverlay = serversOverlay;
        this.serversOverlayClose = serversOverlayClose;
        this.recyclerViewServers = recyclerViewServers;
        this.nextEpisodePanel = nextEpisodePanel;
        this.playNextButton = playNextButton;
        this.nextEpisodeClose = nextEpisodeClose;
        this.upNextLayout = upNextLayout;
        this.upNextImageLayout = upNextImageLayout;
        this.upNextBackdrop = upNextBackdrop;
        this.upNextImage = upNextImage;
        this.upNextProgress = upNextProgress;
        this.upNextInfoLayout = upNextInfoLayout;
        this.upNextCountdown = upNextCountdown;
        this.upNextTitle = upNextTitle;
        this.upNextSeason = upNextSeason;
        this.upNextRating = upNextRating;
        this.upNextRatingText = upNextRatingText;
        this.upNextOverview = upNextOverview;
        this.upNextPlay = upNextPlay;
        this.upNextDismiss = upNextDismiss;
        this.upNextLoading = upNextLoading;
    }

    /**
     * Returns the view passed to bind, which cannot be null here because bind calls findViewById
     * on it first.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the top view's layout_* attributes are
     * dropped and the caller must add getRoot() itself.
     */
    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build layout params for the top view even
     * though that view is not attached yet. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own top view. With true, the
        // inflater would return parent instead, which bind could not cast and search as this
        // layout.
        View root = inflater.inflate(R.layout.activity_easyplex_player, parent, false);
        if (attachToParent) {
            // addView with no index places the layout after any children parent already has.
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so the lookups are the same either way.
        return bind(root);
    }

    /**
     * Accepts any view built from this layout, including one inflated elsewhere; each lookup
     * searches that view and its descendants.
     */
    public static ActivityEasyplexPlayerBinding bind(View view) {
        // Throws ClassCastException if the given view is not a FrameLayout, and
        // NullPointerException at the first lookup if view is null.
        FrameLayout root = (FrameLayout) view;
        // No lookup is checked, so an id missing from the layout yields a null field rather than
        // an error at bind time.
        EasyPlexPlayerView playerView = root.findViewById(R.id.player_view);
        TextView statusText = root.findViewById(R.id.status_text);
        ImageButton optionsButton = root.findViewById(R.id.options_button);
        LinearLayout sidePanel = root.findViewById(R.id.side_panel);
        Button sidePanelClose = root.findViewById(R.id.side_panel_close);
        Button sidePanelOptions = root.findViewById(R.id.side_panel_options);
        Button genreOpen = root.findViewById(R.id.genre_open);
        ItemSpinner genreSpinner = root.findViewById(R.id.genre_spinner);
        ItemSpinner categorySpinner = root.findViewById(R.id.category_spinner);
        RecyclerView itemsRecycler = root.findViewById(R.id.items_recycler);
        LinearLayout moviesListLayout = root.findViewById(R.id.movies_list_layout);
        RecyclerView mediaRecyclerView = root.findViewById(R.id.media_recycler_view);
        LinearLayout listPanel = root.findViewById(R.id.list_panel);
        RecyclerView linksRecycler = root.findViewById(R.id.links_recycler);
        LinearLayout bottomPanel = root.findViewById(R.id.bottom_panel);
        Button bottomPanelClose = root.findViewById(R.id.bottom_panel_close);
        Button serverOpen = root.findViewById(R.id.server_open);
        ItemSpinner serverSpinner = root.findViewById(R.id.server_spinner);
        ItemSpinner seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        TextView groupTitleText = root.findViewById(R.id.group_title_text);
        LinearLayout episodesPanel = root.findViewById(R.id.episodes_panel);
        RecyclerView episodesRecycler = root.findViewById(R.id.episodes_recycler);
        LinearLayout episodesOverlay = root.findViewById(R.id.episodes_overlay);
        Button episodesOverlayClose = root.findViewById(R.id.episodes_overlay_close);
        RecyclerView episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        RecyclerView episodesList = root.findViewById(R.id.episodes_list);
        LinearLayout serversOverlay = root.findViewById(R.id.servers_overlay);
        Button serversOverlayClose = root.findViewById(R.id.servers_overlay_close);
        RecyclerView recyclerViewServers = root.findViewById(R.id.recycler_view_servers);
        LinearLayout nextEpisodePanel = root.findViewById(R.id.next_episode_panel);
        Button playNextButton = root.findViewById(R.id.play_next_button);
        Button nextEpisodeClose = root.findViewById(R.id.next_episode_close);
        LinearLayout upNextLayout = root.findViewById(R.id.up_next_layout);
        FrameLayout upNextImageLayout = root.findViewById(R.id.up_next_image_layout);
        ImageView upNextBackdrop = root.findViewById(R.id.up_next_backdrop);
        ImageView upNextImage = root.findViewById(R.id.up_next_image);
        ProgressBar upNextProgress = root.findViewById(R.id.up_next_progress);
        LinearLayout upNextInfoLayout = root.findViewById(R.id.up_next_info_layout);
        TextView upNextCountdown = root.findViewById(R.id.up_next_countdown);
        TextView upNextTitle = root.findViewById(R.id.up_next_title);
        TextView upNextSeason = root.findViewById(R.id.up_next_season);
        RatingBar upNextRating = root.findViewById(R.id.up_next_rating);
        TextView upNextRatingText = root.findViewById(R.id.up_next_rating_text);
        TextView upNextOverview = root.findViewById(R.id.up_next_overview);
        Button upNextPlay = root.findViewById(R.id.up_next_play);
        Button upNextDismiss = root.findViewById(R.id.up_next_dismiss);
        ProgressBar upNextLoading = root.findViewById(R.id.up_next_loading);
        // Argument order mirrors the constructor's parameters one for one. Adding a view means
        // adding a field, a constructor parameter and assignment, a lookup here, and an argument
        // here in the same position.
        return new ActivityEasyplexPlayerBinding(root, playerView, statusText, optionsButton, sidePanel, sidePanelClose, sidePanelOptions, genreOpen, genreSpinner, categorySpinner, itemsRecycler, moviesListLayout, mediaRecyclerView, listPanel, linksRecycler, bottomPanel, bottomPanelClose, serverOpen, serverSpinner, seasonsSpinner, groupTitleText, episodesPanel, episodesRecycler, episodesOverlay, episodesOverlayClose, episodesRecyclerView, episodesList, serversOverlay, serversOverlayClose, recyclerViewServers, nextEpisodePanel, playNextButton, nextEpisodeClose, upNextLayout, upNextImageLayout, upNextBackdrop, upNextImage, upNextProgress, upNextInfoLayout, upNextCountdown, upNextTitle, upNextSeason, upNextRating, upNextRatingText, upNextOverview, upNextPlay, upNextDismiss, upNextLoading);
    }
}
