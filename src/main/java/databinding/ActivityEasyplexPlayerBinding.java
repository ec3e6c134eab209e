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
import com.google.android.exoplayer2.ui.StyledPlayerView;
import widgets.ItemSpinner;

import com.welredor.app.R;

/**
 * View binding of R.layout.activity_easyplex_player, written by hand in the shape of a generated
 * one: the player view, its status line and options button, and the side, list, bottom, episode,
 * server and up-next panels laid over it.
 */
public final class ActivityEasyplexPlayerBinding {
    private final FrameLayout rootView;
    public final StyledPlayerView playerView;
    public final TextView statusText;
    public final ImageButton optionsButton;
    public final LinearLayout sidePanel;
    public final ItemSpinner genreSpinner;
    public final ItemSpinner categorySpinner;
    public final RecyclerView itemsRecycler;
    public final LinearLayout moviesListLayout;
    public final RecyclerView mediaRecyclerView;
    public final LinearLayout listPanel;
    public final RecyclerView linksRecycler;
    public final LinearLayout bottomPanel;
    public final ItemSpinner serverSpinner;
    public final ItemSpinner seasonsSpinner;
    public final TextView groupTitleText;
    public final LinearLayout episodesPanel;
    public final RecyclerView episodesRecycler;
    public final FrameLayout episodesOverlay;
    public final RecyclerView episodesRecyclerView;
    public final RecyclerView episodesList;
    public final FrameLayout serversOverlay;
    public final RecyclerView recyclerViewServers;
    public final LinearLayout nextEpisodePanel;
    public final Button playNextButton;
    public final LinearLayout upNextLayout;
    public final FrameLayout upNextImageLayout;
    public final ImageView upNextBackdrop;
    public final ImageView upNextImage;
    public final ProgressBar upNextProgress;
    public final LinearLayout upNextInfoLayout;
    public final TextView upNextCountdown;
    public final TextView upNextTitle;
    public final TextView upNextSeason;
    public final RatingBar upNextRating;
    public final TextView upNextRatingText;
    public final TextView upNextOverview;
    public final ProgressBar upNextLoading;

    private ActivityEasyplexPlayerBinding(FrameLayout rootView, StyledPlayerView playerView, TextView statusText, ImageButton optionsButton, LinearLayout sidePanel, ItemSpinner genreSpinner, ItemSpinner categorySpinner, RecyclerView itemsRecycler, LinearLayout moviesListLayout, RecyclerView mediaRecyclerView, LinearLayout listPanel, RecyclerView linksRecycler, LinearLayout bottomPanel, ItemSpinner serverSpinner, ItemSpinner seasonsSpinner, TextView groupTitleText, LinearLayout episodesPanel, RecyclerView episodesRecycler, FrameLayout episodesOverlay, RecyclerView episodesRecyclerView, RecyclerView episodesList, FrameLayout serversOverlay, RecyclerView recyclerViewServers, LinearLayout nextEpisodePanel, Button playNextButton, LinearLayout upNextLayout, FrameLayout upNextImageLayout, ImageView upNextBackdrop, ImageView upNextImage, ProgressBar upNextProgress, LinearLayout upNextInfoLayout, TextView upNextCountdown, TextView upNextTitle, TextView upNextSeason, RatingBar upNextRating, TextView upNextRatingText, TextView upNextOverview, ProgressBar upNextLoading) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.statusText = statusText;
        this.optionsButton = optionsButton;
        this.sidePanel = sidePanel;
        this.genreSpinner = genreSpinner;
        this.categorySpinner = categorySpinner;
        this.itemsRecycler = itemsRecycler;
        this.moviesListLayout = moviesListLayout;
        this.mediaRecyclerView = mediaRecyclerView;
        this.listPanel = listPanel;
        this.linksRecycler = linksRecycler;
        this.bottomPanel = bottomPanel;
        this.serverSpinner = serverSpinner;
        this.seasonsSpinner = seasonsSpinner;
        this.groupTitleText = groupTitleText;
        this.episodesPanel = episodesPanel;
        this.episodesRecycler = episodesRecycler;
        this.episodesOverlay = episodesOverlay;
        this.episodesRecyclerView = episodesRecyclerView;
        this.episodesList = episodesList;
        this.serversOverlay = serversOverlay;
        this.recyclerViewServers = recyclerViewServers;
        this.nextEpisodePanel = nextEpisodePanel;
        this.playNextButton = playNextButton;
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
        this.upNextLoading = upNextLoading;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEasyplexPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_easyplex_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEasyplexPlayerBinding bind(View view) {
        FrameLayout root = (FrameLayout) view;
        StyledPlayerView playerView = root.findViewById(R.id.player_view);
        TextView statusText = root.findViewById(R.id.status_text);
        ImageButton optionsButton = root.findViewById(R.id.options_button);
        LinearLayout sidePanel = root.findViewById(R.id.side_panel);
        ItemSpinner genreSpinner = root.findViewById(R.id.genre_spinner);
        ItemSpinner categorySpinner = root.findViewById(R.id.category_spinner);
        RecyclerView itemsRecycler = root.findViewById(R.id.items_recycler);
        LinearLayout moviesListLayout = root.findViewById(R.id.movies_list_layout);
        RecyclerView mediaRecyclerView = root.findViewById(R.id.media_recycler_view);
        LinearLayout listPanel = root.findViewById(R.id.list_panel);
        RecyclerView linksRecycler = root.findViewById(R.id.links_recycler);
        LinearLayout bottomPanel = root.findViewById(R.id.bottom_panel);
        ItemSpinner serverSpinner = root.findViewById(R.id.server_spinner);
        ItemSpinner seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        TextView groupTitleText = root.findViewById(R.id.group_title_text);
        LinearLayout episodesPanel = root.findViewById(R.id.episodes_panel);
        RecyclerView episodesRecycler = root.findViewById(R.id.episodes_recycler);
        FrameLayout episodesOverlay = root.findViewById(R.id.episodes_overlay);
        RecyclerView episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        RecyclerView episodesList = root.findViewById(R.id.episodes_list);
        FrameLayout serversOverlay = root.findViewById(R.id.servers_overlay);
        RecyclerView recyclerViewServers = root.findViewById(R.id.recycler_view_servers);
        LinearLayout nextEpisodePanel = root.findViewById(R.id.next_episode_panel);
        Button playNextButton = root.findViewById(R.id.play_next_button);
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
        ProgressBar upNextLoading = root.findViewById(R.id.up_next_loading);
        return new ActivityEasyplexPlayerBinding(root, playerView, statusText, optionsButton, sidePanel, genreSpinner, categorySpinner, itemsRecycler, moviesListLayout, mediaRecyclerView, listPanel, linksRecycler, bottomPanel, serverSpinner, seasonsSpinner, groupTitleText, episodesPanel, episodesRecycler, episodesOverlay, episodesRecyclerView, episodesList, serversOverlay, recyclerViewServers, nextEpisodePanel, playNextButton, upNextLayout, upNextImageLayout, upNextBackdrop, upNextImage, upNextProgress, upNextInfoLayout, upNextCountdown, upNextTitle, upNextSeason, upNextRating, upNextRatingText, upNextOverview, upNextLoading);
    }
}
