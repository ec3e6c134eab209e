package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.managers.TokenManager;
import bindings.QueueItemBinding;
import comments.CommentsAdapter;
import dialogs.DialogUtils;
import episodes.Episode;
import extractor.ActionCallback;
import episodes.Season;
import episodes.StreamInfo;
import managers.AuthManager;
import media.MediaItem3;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The episodes of the season picked on the series screen. A row tap asks for the episode's server
 * and plays it; the row menu (app.ui.callbacks2.ItemClickListener) offers play, comments and
 * report (player.PlayerMenuItemClickHandler).
 */
public class ActionHandler extends CommentsFragment<ActionHandler.DetailsListener> implements actions.ActionObserver.Host {
    private final SerieDetailsActivity activity;
    /** The same settings under the names the stream choosers pass on. */
    public final SettingsManager appConfig;
    public final SettingsManager activityContext;
    public final SettingsManager config;
    public final SettingsManager host;
    public final SettingsManager dialogHost;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    public final SerieDetailViewModel viewModel;
    /** The repository of the series screen's view model. */
    public final repositories.ApiService repository;
    public CommentsAdapter commentsAdapter;
    /** The title handed to an external player (the repository keeps it). */
    public media.ItemSource itemSource;
    public final MediaItem3 media;
    public final String serieName;
    public final String seasonNumber;
    private final List<Season> items = new ArrayList<>();
    /** Hands a queued row action on once the list's background work has run. */
    public interface Dispatcher {
        void dispatch(Runnable action);
    }
    public Dispatcher dispatcher;
    public Runnable pendingAction;

    public ActionHandler(SerieDetailsActivity activity, MediaItem3 serie, String seasonNumber, List<Season> episodes) {
        super(activity, activity.settingsManager, activity.sessionManager, activity.serieDetailViewModel.repository);
        this.activity = activity;
        this.appConfig = settingsManager;
        this.activityContext = settingsManager;
        this.config = settingsManager;
        this.host = settingsManager;
        this.dialogHost = settingsManager;
        this.authManager = activity.authManager;
        this.tokenManager = new TokenManager(activity);
        this.viewModel = activity.serieDetailViewModel;
        this.repository = viewModel.repository;
        this.media = serie;
        this.serieName = serie.getName();
        this.seasonNumber = seasonNumber;
        if (episodes != null) {
            items.addAll(episodes);
        }
    }

    /** Shows the episode comments the backend sent back after a comment action. */
    @Override
    public void showComments(List<comments.CommentItem> comments) {
        if (commentsAdapter != null) {
            commentsAdapter.setComments(comments, context, settingsManager, authManager);
            commentsAdapter.notifyDataSetChanged();
        }
    }

    /** A stream picked for an episode in the external-player chooser: it plays in the app's player. */
    public void onStreamSelected(Episode episode, String link, StreamInfo info) {
        ViewUtils.playSerieEpisode(context, link, episode, settingsManager);
    }

    @NonNull
    @Override
    public DetailsListener onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_serie_episode, parent, false);
        return new DetailsListener(this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsListener holder, int position) {
        Season episode = items.get(position);
        holder.episode = episode;
        holder.name.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.overview.setText(episode.getOverview());
        ViewUtils.loadImage(context, holder.still, episode.getStillPath());
        holder.itemView.setOnClickListener(v -> holder.onPlayEpisode(episode, holder.getAdapterPosition()));
        holder.menu.setOnClickListener(new app.ui.callbacks2.ItemClickListener(holder, episode, position, 2));
        // The row's download progress (MultiTypeObserver kind 3).
        if (holder.stopProgress != null) {
            holder.stopProgress.run();
            holder.stopProgress = null;
        }
        if (episode.getId() != null) {
            final androidx.lifecycle.LiveData progress = activity.repository.getLocalProgress(episode.getId());
            final app.ui.listeners.MultiTypeObserver observer = new app.ui.listeners.MultiTypeObserver(3, holder, episode);
            progress.observe(activity, observer);
            holder.stopProgress = () -> progress.removeObserver(observer);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** An episode row of the series screen. */
    public static final class DetailsListener extends CommentsFragment.RewardOwner {
        public static int INIT_TRIGGER;
        public static int STATE_NONE;
        public static int REQUEST_CODE;
        public static int VIEW_TYPE;
        public static int state;
        public final ActionHandler outer;
        /** The same adapter under the other names the listeners use. */
        public final ActionHandler handler;
        public final ActionHandler actionHandler;
        public final ActionHandler this$0;
        public final QueueItemBinding binding;
        final ImageView still;
        final TextView name;
        final TextView overview;
        final ImageButton menu;
        /** The episode the row shows, set when the row is bound. */
        public Season episode;
        /** Detaches the row's current download progress observer. */
        Runnable stopProgress;
        /** The row as the episode report's submit (MultiActionClickListener kind 5) reads it. */
        public final details.EpisodesFragment.EpisodeHolder episodeHolder;

        DetailsListener(ActionHandler outer, View row) {
            super(row, outer);
            this.outer = outer;
            this.handler = outer;
            this.actionHandler = outer;
            this.this$0 = outer;
            this.binding = QueueItemBinding.bind(row);
            this.still = row.findViewById(R.id.episode_still);
            this.name = row.findViewById(R.id.episode_name);
            this.overview = row.findViewById(R.id.episode_overview);
            this.menu = row.findViewById(R.id.episode_menu);
            this.episodeHolder = new details.EpisodesFragment.EpisodeHolder(
                    new details.EpisodesFragment(outer.activity, outer.settingsManager, outer.activity.mediaRepository));
        }

        /**
         * Plays the episode: premium episodes only for subscribers, disabled streams get a toast,
         * several servers are offered in a list.
         */
        public void onPlayEpisode(Season episode, int position) {
            Integer premium = outer.media.getPremium();
            if (premium != null && premium == 1 && androidx.fragment.app.p_2.c(outer.authManager) != 1) {
                DialogUtils.showPremiumDialog(outer.context);
                return;
            }
            if (outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && (premium == null || premium != 1)
                    && androidx.fragment.app.p_2.c(outer.authManager) == 0) {
                showWatchAdsDialog(episode, position);
                return;
            }
            openStreams(episode, position);
        }

        /**
         * The watch-ads prompt of an unsubscribed user: the configured network's ad, then the
         * episode's servers (AdMob RewardEarnedListener, Facebook AdInterstitialListener). Another
         * network only closes the prompt; go pro opens the plans.
         */
        void showWatchAdsDialog(Season episode, int position) {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.ui.listeners.ClickDispatcher(19, outer.activity, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                String network = outer.settingsManager.getSettings().getAdNetwork();
                if (outer.context.getString(R.string.admob).equals(network)) {
                    if (outer.activity.rewardedAd == null) {
                        Toast.makeText(outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        outer.activity.rewardedAd.setFullScreenContentCallback(new SerieFullScreenCallback(outer.activity));
                        outer.activity.rewardedAd.show(outer.activity, new RewardEarnedListener(this, true, episode, position));
                    }
                } else if (outer.context.getString(R.string.facebook).equals(network)) {
                    InterstitialAd ad = new InterstitialAd(outer.context, outer.settingsManager.getSettings().getFacebookAdUnitId());
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdInterstitialListener(this, ad, true, episode, position)).build());
                }
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** The episode's servers (after the ad gate): one plays at once, several are listed. */
        @Override
        public void openStreams(Season episode, int position) {
            List<Episode> sources = episode.getVideos();
            if ((episode.getEnableStream() != null && episode.getEnableStream() != 1) || sources == null || sources.isEmpty()) {
                Toast.makeText(outer.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            if (sources.size() == 1) {
                pickServer(0, episode, sources.get(0));
                return;
            }
            String[] servers = new String[sources.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = sources.get(i).getServer();
            }
            new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(servers, (dialog, which) -> pickServer(which, episode, sources.get(which)))
                    .show();
        }

        /**
         * Downloads the row's episode from its first server: premium episodes only for
         * subscribers, and only while downloads are on in the settings and for the episode.
         */
        public void downloadEpisode() {
            Integer premium = outer.media.getPremium();
            if (premium != null && premium == 1 && androidx.fragment.app.p_2.c(outer.authManager) != 1) {
                DialogUtils.showPremiumDialog(outer.context);
                return;
            }
            if (outer.settingsManager.getSettings().getDownloadEnabled() == 0) {
                DialogUtils.showMessage(outer.context, outer.context.getString(R.string.download_disabled));
                return;
            }
            List<Episode> sources = episode.getVideos();
            if ((episode.getDownloadable() != null && episode.getDownloadable() == 0) || sources == null || sources.isEmpty()) {
                Toast.makeText(outer.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            ViewUtils.downloadEpisode(outer.context, sources.get(0).getLink(), episode, outer.settingsManager);
        }

        /** A server on a video host is resolved first: ServerFragmentClickCallback plays its first link. */
        void pickServer(int which, Season episode, Episode source) {
            if (source.getResolvable() == 1) {
                ActionCallback resolver = new ActionCallback(outer.context);
                resolver.callback = new ServerFragmentClickCallback(this);
                resolver.resolve(source.getLink());
                return;
            }
            onServerSelected(which, episode, source, source.getLink());
        }

        /** Plays link (server which of the episode) in the app's player. */
        public void onServerSelected(int which, Season episode, Episode source, String link) {
            ViewUtils.playSerieEpisode(outer.context, link, episode, outer.settingsManager);
        }

        /** Resolver callback of a row's server links; listener, parent and this$1 are the row. */
        public static final class ServerFragmentClickCallback implements ActionCallback.QualityCallback {
            public final DetailsListener listener;
            public final DetailsListener parent;
            public final DetailsListener this$1;

            public ServerFragmentClickCallback(DetailsListener listener) {
                this.listener = listener;
                this.parent = listener;
                this.this$1 = listener;
            }

            @Override
            public void onResult(ArrayList<streams.StreamLink> links, boolean multipleQualities) {
                listener.onServerSelected(0, listener.episode, null, links.get(0).url);
            }

            @Override
            public void onError() {
                Toast.makeText(listener.outer.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
