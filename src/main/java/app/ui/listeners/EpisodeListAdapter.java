package app.ui.listeners;

import com.welredor.app.ui.viewmodels.SerieDetailViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import java.util.List;
import java.util.Objects;

import app.managers.TokenManager;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import repository.MediaRepository;
import databinding.RowEpisodeBinding;
import dialogs.DialogUtils;
import episodes.Episode;
import episodes.Season;
import extractor.ActionCallback;
import managers.AdManager;
import managers.AuthManager;
import managers.Settings2;
import media.MediaItem3;
import repositories.ApiService;
import settings.SettingsManager;
import comments.CommentsAdapter;
import utils.ViewUtils;

/**
 * The episodes of one season (series) or server group (anime) on the details screens, one page
 * at a time. A row tap (ActionClickListener2) asks for the episode's server and plays it; premium
 * episodes play only for subscribers.
 */
public class EpisodeListAdapter extends PagedListAdapter<Season, EpisodeListAdapter.ChoiceListener> {

    private static final DiffUtil.ItemCallback<Season> DIFF = new DiffUtil.ItemCallback<Season>() {
        @Override
        public boolean areItemsTheSame(@NonNull Season oldItem, @NonNull Season newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Season oldItem, @NonNull Season newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getName(), newItem.getName());
        }
    };

    public final Context context;
    /** The series or anime whose episodes these are. */
    public final MediaItem3 media;

    /** The serie whose episodes are listed, as the item its history row is written from. */
    public MediaItem3 getItem() {
        return media;
    }
    public final SettingsManager settingsManager;
    /** The same settings under the names the choosers pass on. */
    public final SettingsManager appConfig;
    public final SettingsManager host;
    public final SettingsManager dialogHost;
    public final SettingsManager options;
    public final SettingsManager activityContext;
    public final MediaRepository mediaRepository;
    /** The AdMob interstitial shown before an episode; AdDismissCallback asks for the next one. */
    public InterstitialAd fullScreenAd;
    /** The rewarded ads the row's unlock dialog loads and shows. */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    public final ApiService repository;
    /** The same repository under the name the report path reads. */
    public final ApiService apiService;
    /** The repository under the name the comment sheets post through. */
    public final ApiService api;
    public final SharedPreferences preferences;
    /** The details screen's view model: resume positions and episode comments (EpisodeMenuListener). */
    public SerieDetailViewModel viewModel;
    /** The link resolver of the episode last picked (a new one per pick). */
    public ActionCallback extractor;
    /** The resolver of the episode download chosen last (StreamChoiceClickListener branch 0). */
    public ActionCallback actionCallback;
    /** Season number (series) or server list (anime), and the title shown with the episode. */
    public final String seasonNumber;
    public final String title;
    /** Resume position of the episode last played from this list, stored by the row's save action. */
    public db.DownloadProgress episode;
    /** The comments of the episode whose comment sheet is open. */
    public CommentsAdapter commentsAdapter = new CommentsAdapter();

    /** Series episodes of one season (EpisodesFragment). */
    public EpisodeListAdapter(String serieId, String seasonNumber, String seasonId, String name,
                              SharedPreferences preferences, AdManager adManager, SettingsManager settingsManager,
                              ApiService repository, String title, String backdrop, Settings2 loginStore,
                              FragmentActivity activity, String poster, MediaItem3 media, String seriesTitle,
                              String imdbId) {
        this(activity, media, settingsManager, repository, new AuthManager(activity), new TokenManager(activity),
                preferences, seasonNumber, title);
    }

    /** Anime episodes of one server group (AnimeSelectionListener). */
    public EpisodeListAdapter(String animeId, String servers, String serverId, String serverImage,
                              ApiService repository, SettingsManager settingsManager, AuthManager authManager,
                              TokenManager tokenManager, String name, Integer premium, SharedPreferences preferences,
                              FragmentActivity activity, String poster, MediaItem3 media, String externalId,
                              String serverType) {
        this(activity, media, settingsManager, repository, authManager, tokenManager, preferences, servers, name);
    }

    private EpisodeListAdapter(FragmentActivity activity, MediaItem3 media, SettingsManager settingsManager,
                               ApiService repository, AuthManager authManager, TokenManager tokenManager,
                               SharedPreferences preferences, String seasonNumber, String title) {
        super(DIFF);
        this.context = activity;
        this.media = media;
        this.settingsManager = settingsManager;
        this.appConfig = settingsManager;
        this.host = settingsManager;
        this.dialogHost = settingsManager;
        this.options = settingsManager;
        this.activityContext = settingsManager;
        this.mediaRepository = new MediaRepository(repository.api, repository.database, settingsManager);
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.repository = repository;
        this.apiService = repository;
        this.api = repository;
        this.preferences = preferences;
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.viewModel = new SerieDetailViewModel(repository, settingsManager, authManager);
    }

    @NonNull
    @Override
    public ChoiceListener onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChoiceListener(this, RowEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceListener holder, int position) {
        Season episode = getItem(position);
        if (holder.progress != null) {
            holder.progress.removeObserver(holder.progressObserver);
            holder.progress = null;
        }
        if (episode == null) {
            return;
        }
        holder.binding.name.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.overview.setText(episode.getOverview());
        ViewUtils.loadImage(context, holder.binding.still, episode.getStillPath());
        holder.binding.getRoot().setOnClickListener(new ActionClickListener2(holder, episode, position));
        holder.binding.menu.setOnClickListener(view -> {
            android.widget.PopupMenu popup = new android.widget.PopupMenu(view.getContext(), view);
            popup.inflate(R.menu.episode_item_popup);
            EpisodeMenuListener menuListener = new EpisodeMenuListener(holder, episode, position);
            popup.setOnMenuItemClickListener(menuListener::onMenuItemClick);
            popup.show();
        });
        // The row's watch progress (LiveDataObserver kind 1).
        if (episode.getId() != null) {
            holder.progress = viewModel.getResumeById(episode.getId());
            holder.progressObserver = new LiveDataObserver(1, holder, episode);
            holder.progress.observe((androidx.lifecycle.LifecycleOwner) context, holder.progressObserver);
        }
    }

    /** Loads the next AdMob interstitial, unless the user is subscribed (no ads then). */
    public void loadAd() {
        if (androidx.fragment.app.p_2.c(authManager) == 1) {
            return;
        }
        String unitId = settingsManager.getSettings().getAdmobInterstitialId();
        if (unitId == null) {
            return;
        }
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                fullScreenAd = ad;
            }
        });
    }

    /** Plays link as the given episode. */
    public void openStream(Season episode, String link, Episode source) {
        ViewUtils.openSeasonStream(context, link, episode, settingsManager);
    }

    /** Downloads link (a server of the episode). */
    public void startDownload(Season episode, String link, Episode source) {
        ViewUtils.downloadEpisode(context, link, episode, settingsManager);
    }

    /** Direct links are downloaded as they are. */
    public void startDirectDownload(Season episode, String link, Episode source) {
        ViewUtils.startEpisodeDownload(context, link, episode, settingsManager);
    }

    /** Plays the episode's first server. */
    public static void playSeason(EpisodeListAdapter adapter, Season episode) {
        List<Episode> sources = episode.getVideos();
        if (sources != null && !sources.isEmpty()) {
            adapter.openStream(episode, sources.get(0).getLink(), sources.get(0));
        }
    }

    /** After an ad that did not reward: the episode's row is shown again, nothing plays. */
    public static void markItem(EpisodeListAdapter adapter, Season episode) {
        adapter.notifyDataSetChanged();
    }

    /** The server list of the episode, outside any row. */
    public static void showStreams(EpisodeListAdapter adapter, Season episode) {
        List<Episode> sources = episode.getVideos();
        showServers(adapter.context, sources, (dialog, which) -> adapter.openStream(episode, sources.get(which).getLink(), sources.get(which)));
    }

    /** Lists the server names of sources (none: a toast says so); the pick goes to choice. */
    private static void showServers(Context context, List<Episode> sources, android.content.DialogInterface.OnClickListener choice) {
        String[] servers = serverNames(context, sources);
        if (servers != null) {
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(servers, choice)
                    .show();
        }
    }

    public static void openSeason(EpisodeListAdapter adapter, Season episode) {
        showStreams(adapter, episode);
    }

    public static void openEpisode(EpisodeListAdapter adapter, Season episode) {
        showStreams(adapter, episode);
    }

    public static void playEpisode(EpisodeListAdapter adapter, Season episode) {
        playSeason(adapter, episode);
    }

    /** A quality picked for a download of the episode: it is downloaded. */
    public void onLinkChosen(Season episode, String link, Episode source) {
        startDownload(episode, link, source);
    }

    /** A quality picked for a direct download (after the rewarded unlock): it is downloaded as is. */
    public void onChoiceSelected(Season episode, String link, Episode source) {
        startDirectDownload(episode, link, source);
    }

    /**
     * The qualities resolved for one server (position) of the episode, for a download (direct: as
     * is, after the rewarded unlock): several are offered in a dialog, a single resolved link is
     * taken at once.
     */
    abstract static class QualityChoice implements ActionCallback.QualityCallback {
        private final EpisodeListAdapter adapter;
        private final boolean direct;
        public final Season episode;
        public final List episodes;
        public final int position;

        QualityChoice(EpisodeListAdapter adapter, boolean direct, Season episode, List episodes, int position) {
            this.adapter = adapter;
            this.direct = direct;
            this.episode = episode;
            this.episodes = episodes;
            this.position = position;
        }

        /** Offers links by quality; the chosen one is downloaded (ChoiceClickListener2, or 3 when direct). */
        public void showQualities(java.util.ArrayList<streams.StreamLink> links) {
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(qualities(links), direct
                            ? new ChoiceClickListener3((RewardsChoiceHandler) this, episode, links, episodes, position)
                            : new ChoiceClickListener2((StreamDownloadCallback) this, episode, links, episodes, position))
                    .show();
        }

        @Override
        public void onSuccess(java.util.ArrayList<streams.StreamLink> links, boolean multipleQualities) {
            if (multipleQualities) {
                showQualities(links);
            } else if (direct) {
                adapter.onChoiceSelected(episode, links.get(0).url, (Episode) episodes.get(position));
            } else {
                adapter.onLinkChosen(episode, links.get(0).url, (Episode) episodes.get(position));
            }
        }

        @Override
        public void onError() {
            Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** The qualities resolved for a download of server position of the episode (ChoiceClickListener2). */
    public static final class StreamDownloadCallback extends QualityChoice {
        public final EpisodeListAdapter adapter;

        public StreamDownloadCallback(EpisodeListAdapter adapter, Season episode, List episodes, int position) {
            super(adapter, false, episode, episodes, position);
            this.adapter = adapter;
        }
    }

    /** The qualities resolved for a direct download of server position (ChoiceClickListener3). */
    public static final class RewardsChoiceHandler extends QualityChoice {
        /** The adapter, under the name ChoiceClickListener3 reads. */
        public final EpisodeListAdapter season;

        public RewardsChoiceHandler(EpisodeListAdapter adapter, Season episode, List episodes, int position) {
            super(adapter, true, episode, episodes, position);
            this.season = adapter;
        }
    }

    /** The server names of the episode's sources; none: a toast says so and the answer is null. */
    private static String[] serverNames(Context context, List<Episode> sources) {
        if (sources == null || sources.isEmpty()) {
            Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return null;
        }
        String[] servers = new String[sources.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = sources.get(i).getServer();
        }
        return servers;
    }

    private static String[] qualities(java.util.ArrayList<streams.StreamLink> links) {
        String[] labels = new String[links.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = links.get(i).label;
        }
        return labels;
    }

    /** An episode row: it offers the episode's servers and starts the chosen one. */
    public static final class ChoiceListener extends RecyclerView.ViewHolder {
        public static int VIEW_TYPE;
        public static int REQUEST_CODE;
        public final EpisodeListAdapter adapter;
        /** The same adapter under the other names the listeners use. */
        public final EpisodeListAdapter outer;
        public final EpisodeListAdapter parent;
        public final EpisodeListAdapter this$0;
        public final EpisodeListAdapter handler;
        public final RowEpisodeBinding binding;
        /** The watch progress the row currently observes, and its observer. */
        androidx.lifecycle.LiveData progress;
        androidx.lifecycle.Observer progressObserver;

        ChoiceListener(EpisodeListAdapter adapter, RowEpisodeBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.outer = adapter;
            this.parent = adapter;
            this.this$0 = adapter;
            this.handler = adapter;
            this.binding = binding;
        }

        /**
         * Row tap: premium episodes need a subscription; on the anime screen, with
         * watch-ads-to-unlock on, an unsubscribed user first gets the unlock dialog (watch a
         * rewarded ad, go pro or close); the others go to the server list.
         */
        public void onSeasonClick(Season episode, int position) {
            Integer premium = adapter.media != null ? adapter.media.getPremium() : null;
            boolean subscribed = androidx.fragment.app.p_2.c(adapter.authManager) == 1;
            if (premium != null && premium == 1 && !subscribed) {
                DialogUtils.showPremiumDialog(adapter.context);
                return;
            }
            Integer watchAds = adapter.settingsManager.getSettings().getWatchAdsToUnlock();
            if (!subscribed && watchAds != null && watchAds == 1 && adapter.context instanceof AnimeDetailsActivity) {
                showUnlockDialog(episode, position);
                return;
            }
            select(episode, position);
        }

        /** The unlock dialog: the rewarded ad (RewardedAdClickListener2) then the server list. */
        public void showUnlockDialog(Season episode, int position) {
            android.app.Dialog dialog = com.google.android.gms.internal.ads.a_2.b(adapter.context, 1, R.layout.dialog_subscribe, false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(this, episode, position, false, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DispatchClickListener(0, adapter.context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /**
         * Lists the episode's servers; the pick goes to StreamSelectDialogListener mode 0 (embed,
         * host resolution, the connected cast session, the player sheet, else the player).
         */
        public void select(Season episode, int position) {
            if (episode.getEnableStream() != null && episode.getEnableStream() != 1) {
                Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            showServers(adapter.context, episode.getVideos(),
                    new StreamSelectDialogListener(this, episode, android.support.v4.media.a_2.h(adapter.context), position, 0));
        }

        /** After an ad: the server list of the episode. */
        public void loadStreams(Season episode, int position) {
            select(episode, position);
        }

        public void playSelected(Season episode, int position) {
            select(episode, position);
        }

        public void openSeason(Season episode, int position) {
            select(episode, position);
        }

        /** Plays link (of server which) as the episode. */
        public void startPlayer(int which, Season episode, Episode source, String link) {
            adapter.openStream(episode, link, source);
        }

        public void playEpisode(int which, Season episode, Episode source, String link) {
            startPlayer(which, episode, source, link);
        }

        public void playEpisode(Season episode, int position) {
            select(episode, position);
        }

        public void playStream(int which, Season episode, Episode source, String link) {
            startPlayer(which, episode, source, link);
        }

        /**
         * The quality resolution of one of the row's servers: the chooser rows built for it reach
         * the row as choiceListener / parent / this$1.
         */
        public static final class SourceItemHolder implements ActionCallback.QualityCallback {
            public final ChoiceListener choiceListener;
            public final ChoiceListener parent;
            public final ChoiceListener this$1;

            public SourceItemHolder(ChoiceListener row) {
                this.choiceListener = row;
                this.parent = row;
                this.this$1 = row;
            }

            /** A failed resolve of the row's links. */
            @Override
            public void onError() {
                Toast.makeText(parent.adapter.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        public void startEpisode(int which, Season episode, Episode source, String link) {
            startPlayer(which, episode, source, link);
        }

        public void onSourceSelected(int which, Season episode, Episode source, String link) {
            startPlayer(which, episode, source, link);
        }

        public void onStreamSelected(Season episode, int position) {
            select(episode, position);
        }

        public void startStream(int which, Season episode, Episode source, String link) {
            startPlayer(which, episode, source, link);
        }

        public void onEpisodeChosen(int which, Season episode, Episode source, String link) {
            startPlayer(which, episode, source, link);
        }

        public void onLinkSelected(int which, Season episode, Episode source, String link) {
            startPlayer(which, episode, source, link);
        }

        /** Sends link of the episode to the connected cast device. */
        public void startCast(Season episode, CastSession session, String link) {
            ViewUtils.castSeasonLink(adapter.context, link, episode, adapter.settingsManager);
        }

        public void startCasting(Season episode, CastSession session, String link) {
            startCast(episode, session, link);
        }

        public void castStream(Season episode, CastSession session, String link) {
            startCast(episode, session, link);
        }

        /** Offers the episode's servers for download; the chosen one goes to StreamChoiceClickListener 0. */
        public void startDownload(Season episode, int position) {
            List<Episode> sources = episode.getVideos();
            showServers(adapter.context, sources, new StreamChoiceClickListener(0, adapter, sources, episode));
        }

        public void downloadEpisode(Season episode, int position) {
            startDownload(episode, position);
        }
    }
}
