/*
 * Holds the state that the title cards of a list screen share. A card opens one of four details
 * screens by class name, or plays its first video through launchPlayer. launchPlayer records the
 * source label and a PlaybackRequest on the fragment before opening the stream. For a title that
 * needs a watched ad, showWatchAdsDialog parks the item on the card, and resumeAfterAd plays it
 * when a reward arrives. The watchlist observers add their subscriptions to disposables and set
 * the fragment's inQueue flag. The many settings, auth and repository fields are aliases of the
 * constructor arguments.
 */
package app.ui.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;

import java.util.List;

import databinding.ItemFavoriteBinding;
import db.PlaybackRequest;
import downloads.DownloadItem;
import episodes.Season;
import extractor.ActionCallback;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import items.ItemModel;
import managers.AuthManager;
import media.ItemInfo;
import media.MediaItem3;
import network.ApiClient;
import repositories.ApiService;
import repository.CacheRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * Host of the title cards (movies, series, animes, streams) of a list screen. Its card holder
 * {@link DetailSourceListener} opens the details screen of a card, or plays, casts or downloads
 * it; the listeners of the package read the shared state kept here (the settings, the last
 * playback request, the ad countdown and the watchlist flags).
 */
public class DetailFragment {
    /**
     * Passed to Intent.setClassName, so each string must name a declared activity exactly.
     */
    static final String MOVIE_DETAILS = "com.welredor.app.ui.moviedetails.MovieDetailsActivity";
    static final String SERIE_DETAILS = "com.welredor.app.ui.seriedetails.SerieDetailsActivity";
    static final String ANIME_DETAILS = "com.welredor.app.ui.animes.AnimeDetailsActivity";
    static final String STREAMING_DETAILS = "com.welredor.app.ui.streaming.StreamingetailsActivity";

    public final FragmentActivity activity;
    public final Context context;
    /**
     * The class name of the hosting activity, taken once in the constructor.
     */
    public final String mainActivity;
    public final SettingsManager settingsManager;
    /**
     * activityContext through options are the same SettingsManager as settingsManager.
     */
    public final SettingsManager activityContext;
    public final SettingsManager settings;
    public final SettingsManager appSettings;
    public final SettingsManager configStore;
    public final SettingsManager configProvider;
    public final SettingsManager configHolder;
    public final SettingsManager sessionStore;
    public final SettingsManager options;
    public final AuthManager authManager;
    /**
     * screenConfig is the same AuthManager as authManager.
     */
    public final AuthManager screenConfig;
    public final ApiService apiService;
    /**
     * repository is the same ApiService as apiService.
     */
    public final ApiService repository;
    public final ApiClient apiClient;
    public final CacheRepository animeRepository;
    /**
     * The watchlist observers add their subscriptions here, so disposing this container cancels
     * them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ActionCallback resolver;
    public ActionCallback actionCallback;
    public Dialog progress;
    public Dialog adsProvider;
    public MaxRewardedAd rewardedAd;
    /**
     * Set by launchPlayer each time a card starts a stream.
     */
    public PlaybackRequest playbackRequest;
    public PlaybackRequest mediaModel;
    public PlaybackRequest mediaKey;
    public String mediaLabel;
    public String mediaGenre;
    public String mediaName;
    public String sourceLabel;
    /**
     * Read by launchPlayer and passed into the request it builds.
     */
    public String provider;
    public String streamKey;
    /**
     * Read by launchPlayer as the request's subtitle URL; it stays null unless something assigns
     * it.
     */
    public String subtitleUrl;
    public String selectedSubtitle;
    public String profileId;
    public ItemInfo pendingItem;
    public boolean adWebViewLoaded;
    /** Set once the web-view ad of an anime countdown is loaded. */
    public boolean webViewLoaded;
    /** Source label of the stream last started (the same as sourceLabel). */
    public String mediaSource;
    /** Reads the stored token before a premium title plays. */
    public final managers.PlaybackManager playerHelper;
    /**
     * Of the three timers, PlayerHelper.prepare cancels only countDownTimer.
     */
    public CountDownTimer adTimer;
    public CountDownTimer countDownTimer;
    public CountDownTimer countdownTimer;
    /**
     * WatchlistChangeObserver sets inQueue for the whole fragment, not for each card.
     */
    public boolean inWatchlist;
    public boolean inMyList;
    public boolean inQueue;

    public DetailFragment(FragmentActivity activity, SettingsManager settingsManager, AuthManager authManager, ApiService apiService, ApiClient apiClient, CacheRepository animeRepository) {
        this.activity = activity;
        this.context = activity;
        this.mainActivity = activity.getClass().getName();
        this.settingsManager = settingsManager;
        this.activityContext = settingsManager;
        this.settings = settingsManager;
        this.appSettings = settingsManager;
        this.configStore = settingsManager;
        this.configProvider = settingsManager;
        this.configHolder = settingsManager;
        this.sessionStore = settingsManager;
        this.options = settingsManager;
        this.authManager = authManager;
        this.screenConfig = authManager;
        this.apiService = apiService;
        this.repository = apiService;
        this.apiClient = apiClient;
        this.animeRepository = animeRepository;
        // Read once here, so a later profile change is not reflected until a new fragment is
        // created.
        this.profileId = ViewUtils.getProfileId(activity);
        this.playerHelper = new managers.PlaybackManager(new app.managers.TokenManager(activity));
    }

    /** Opens the details screen of the item; the screens read it from the "movie" extra. */
    void openDetails(String screen, MediaItem3 item) {
        // The screen is chosen by class-name string, so it must match one of the constants above.
        Intent intent = new Intent().setClassName(context, screen);
        intent.putExtra(ViewUtils.EXTRA_MEDIA, item);
        context.startActivity(intent);
    }

    /** Readies playback of a title that needs no ad: a running ad countdown is stopped. */
    public final class PlayerHelper {
        /**
         * Cancelling and then nulling the timer makes repeated calls harmless.
         */
        public void prepare() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            webViewLoaded = false;
        }
    }

    /** Holder of one title card. */
    public static class DetailSourceListener extends RecyclerView.ViewHolder {
        public static final int TYPE = 1;
        /**
         * Static, so it is shared by every card holder.
         */
        public static int viewType = TYPE;
        public final DetailFragment outer;
        /**
         * fragment, this$0, parent and adapter are the same DetailFragment as outer.
         */
        public final DetailFragment fragment;
        public final DetailFragment this$0;
        public final DetailFragment parent;
        public final DetailFragment adapter;
        public final ItemFavoriteBinding binding;
        /** The item and its kind ("movie", "serie", "anime", "streaming") waiting for a watched ad. */
        MediaItem3 pendingMedia;
        /**
         * Set by showWatchAdsDialog and cleared by resumeAfterAd.
         */
        String pendingType;

        public DetailSourceListener(DetailFragment fragment, ItemFavoriteBinding binding) {
            super(binding.getRoot());
            this.outer = fragment;
            this.fragment = fragment;
            this.this$0 = fragment;
            this.parent = fragment;
            this.adapter = fragment;
            this.binding = binding;
        }

        public void openMovie(MediaItem3 item) {
            fragment.openDetails(MOVIE_DETAILS, item);
        }

        public void openSerie(MediaItem3 item) {
            fragment.openDetails(SERIE_DETAILS, item);
        }

        public void openAnime(MediaItem3 item) {
            fragment.openDetails(ANIME_DETAILS, item);
        }

        public void openStreaming(MediaItem3 item) {
            fragment.openDetails(STREAMING_DETAILS, item);
        }

        /**
         * The load* and play* variants below all open the matching details screen; none of them
         * starts playback.
         */
        public void loadMovie(MediaItem3 item) {
            openMovie(item);
        }

        public void loadSerie(MediaItem3 item) {
            openSerie(item);
        }

        public void loadAnime(MediaItem3 item) {
            openAnime(item);
        }

        public void loadStreaming(MediaItem3 item) {
            openStreaming(item);
        }

        public void playMovie(MediaItem3 item) {
            openMovie(item);
        }

        public void playSerie(MediaItem3 item) {
            openSerie(item);
        }

        public void playAnime(MediaItem3 item) {
            openAnime(item);
        }

        public void playStreaming(MediaItem3 item) {
            openStreaming(item);
        }

        /** Plays the first video of the item, or tells that it has none. */
        public void play(MediaItem3 item) {
            List<DownloadItem> videos = item.getVideos();
            // A null or empty video list shows a toast instead of playing.
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(fragment.context, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the first video plays, with its label as the source label and position 0.
            DownloadItem video = videos.get(0);
            launchPlayer(this, item, video.getLink(), video.getLabel(), 0);
        }

        public void startPlayback(MediaItem3 item) {
            play(item);
        }

        public void playDirect(MediaItem3 item) {
            play(item);
        }

        /**
         * Plays the URL directly without launchPlayer, so no PlaybackRequest or source label is
         * recorded.
         */
        public void playDirect(String url) {
            ViewUtils.playDirectUrl(fragment.context, url, null, fragment.settingsManager);
        }

        public void startEpisodePlayback(MediaItem3 item) {
            play(item);
        }

        /** The anime played after its web-view ad countdown. */
        public void onLoadAnime(MediaItem3 item) {
            // Calls startEpisodePlayback, which calls play, so the anime's first video plays.
            startEpisodePlayback(item);
        }

        public void startStreamPlayback(MediaItem3 item) {
            play(item);
        }

        public void playWithQuality(String quality, MediaItem3 item, DownloadItem video, String url) {
            // Plays the given url, not the video's own link, with quality used as the label.
            launchPlayer(this, item, url, quality, 0);
        }

        public void startDownload(int position, MediaItem3 item, String url) {
            ViewUtils.downloadMedia(fragment.context, url, item, fragment.settingsManager);
        }

        public void castStream(CastSession session, MediaItem3 item, String url) {
            // Hands the session to ViewUtils.playCastStream; playCast below casts the same way but
            // without a session.
            ViewUtils.playCastStream(fragment.context, url, item, fragment.settingsManager, session);
        }

        public void playCast(MediaItem3 item, String url) {
            ViewUtils.castStream(fragment.context, url, item, fragment.settingsManager);
        }

        public void castEpisode(Season season, CastSession session, String url, MediaItem3 item) {
            // startCastPlayback and playOnCast delegate here as well.
            ViewUtils.castEpisode(fragment.context, url, item, season);
        }

        public void startCastPlayback(Season season, CastSession session, String url, MediaItem3 item) {
            castEpisode(season, session, url, item);
        }

        public void playOnCast(Season season, CastSession session, String url, MediaItem3 item) {
            castEpisode(season, session, url, item);
        }

        /** Plays the item once the ad countdown before it has run out. */
        public void playAfterCountdown(MediaItem3 item) {
            play(item);
        }

        /** Plays the item that waited for a watched ad, as its kind asks. */
        public void resumeAfterAd() {
            MediaItem3 item = pendingMedia;
            String type = pendingType;
            // The pending fields are cleared before playing, so a second reward callback finds
            // nothing and returns early.
            pendingMedia = null;
            pendingType = null;
            if (item == null) {
                return;
            }
            // Both branches end in play(item); series and animes pass through startEpisodePlayback
            // on the way.
            if ("serie".equals(type) || "anime".equals(type)) {
                startEpisodePlayback(item);
            } else {
                play(item);
            }
        }

        /** Remembers the request on the fragment and starts the player on the chosen link. */
        public static void launchPlayer(DetailSourceListener listener, MediaItem3 item, String url, String label, int position) {
            DetailFragment fragment = listener.fragment;
            // sourceLabel and mediaSource always receive the same label.
            fragment.sourceLabel = label;
            fragment.mediaSource = label;
            // The request takes subtitleUrl and provider from the fragment and the position from
            // the caller; it is stored on the fragment, while the player opens from the url alone.
            fragment.playbackRequest = PlaybackRequest.create(item.getId(), null, label, item.getType(), item.getTitle(), url, null, fragment.subtitleUrl, null, null, null, label, null, null, position, null, null, null, null, null, 0, 0, fragment.provider, item.getName(), 0.0F, null, null, null);
            ViewUtils.openMediaStream(fragment.context, url, item, fragment.settingsManager);
        }

        public static void selectSource(DetailSourceListener listener, MediaItem3 item, String url, String label, int position) {
            launchPlayer(listener, item, url, label, position);
        }

        public static void playWithQuality(DetailSourceListener listener, MediaItem3 item, String url, String quality, int position) {
            launchPlayer(listener, item, url, quality, position);
        }

        public static void openMovie(MediaItem3 item, DetailSourceListener listener, String type) {
            listener.openMovie(item);
        }

        public static void openSeasons(MediaItem3 item, DetailSourceListener listener, String type) {
            listener.openSerie(item);
        }

        /**
         * Offers to unlock the item by watching a rewarded ad. The item plays only from
         * {@link #resumeAfterAd()}, which the reward listeners call once the ad paid out.
         */
        public static void showWatchAdsDialog(MediaItem3 item, DetailSourceListener listener, String type) {
            // The item is parked before the dialog shows; Cancel does not clear it, so it waits
            // until resumeAfterAd runs or the next dialog overwrites it.
            listener.pendingMedia = item;
            listener.pendingType = type;
            DetailFragment fragment = listener.fragment;
            new AlertDialog.Builder(fragment.context)
                    .setTitle(R.string.details_watch_ad_title)
                    .setMessage(R.string.details_watch_ad_message)
                    .setPositiveButton(R.string.details_watch_ad, (dialog, which) -> {
                        // The ad is shown only when it is loaded and ready; otherwise a toast
                        // appears and the item stays pending.
                        if (fragment.rewardedAd != null && fragment.rewardedAd.isReady()) {
                            fragment.rewardedAd.showAd();
                        } else {
                            Toast.makeText(fragment.context, R.string.details_ad_not_ready, Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }

        /** Chooses among the sources of a card; a source that cannot be resolved is reported. */
        public static class SourceSelectListener implements ActionCallback.QualityCallback {
            public final DetailSourceListener outer;
            /**
             * listener, parent, detailListener and this$1 are the same card as outer.
             */
            public final DetailSourceListener listener;
            public final DetailSourceListener parent;
            public final DetailSourceListener detailListener;
            public final DetailSourceListener this$1;

            public SourceSelectListener(DetailSourceListener listener) {
                this.outer = listener;
                this.listener = listener;
                this.parent = listener;
                this.detailListener = listener;
                this.this$1 = listener;
            }

            @Override
            public void onError() {
                Toast.makeText(listener.fragment.context, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            }
        }

        /** Receives the resolved stream links of a card and plays the first one. */
        public static class SourceSelectHandler implements ActionCallback.QualityCallback {
            public final DetailSourceListener parent;
            public final DetailSourceListener listener;
            public final MediaItem3 item;

            public SourceSelectHandler(DetailSourceListener listener, MediaItem3 item) {
                this.parent = listener;
                this.listener = listener;
                this.item = item;
            }

            @Override
            public void onSuccess(java.util.ArrayList<streams.StreamLink> links, boolean multipleQualities) {
                // A null or empty result is handled like a resolver failure.
                if (links == null || links.isEmpty()) {
                    onError();
                    return;
                }
                // The first link's url and label play at position 0.
                launchPlayer(listener, item, links.get(0).url, links.get(0).label, 0);
            }

            @Override
            public void onError() {
                Toast.makeText(listener.fragment.context, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            }
        }

        /** The quality dialog of a card. */
        public static class QualityDialogCallback {
            public final DetailSourceListener listener;

            public QualityDialogCallback(DetailSourceListener listener) {
                this.listener = listener;
            }
        }

        /** Stream-quality callback of a card. */
        public static class StreamQualityCallback {
            public final DetailSourceListener outer;

            public StreamQualityCallback(DetailSourceListener outer) {
                this.outer = outer;
            }
        }

        /** Ends a watchlist change of a card's title: icon, flag and toast follow the answer. */
        public static class WatchlistChangeObserver implements Observer<Object> {
            public final DetailSourceListener listener;
            /**
             * Selects the flag value, icon and toast that a successful change applies.
             */
            private final boolean added;

            WatchlistChangeObserver(DetailSourceListener listener, boolean added) {
                this.listener = listener;
                this.added = added;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Adding the subscription to the fragment's disposables lets clearing them cancel
                // a change still in flight.
                listener.fragment.disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Object o) {
                listener.fragment.inQueue = added;
                // The in-favorite icon marks the title as added; add_from_queue marks it as
                // removed.
                listener.binding.favoriteIcon.setImageResource(added ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                Toast.makeText(listener.fragment.context, added ? R.string.details_added_to_watchlist
                        : R.string.details_removed_from_watchlist, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failure only shows the error's message; inQueue and the icon stay unchanged.
                Toast.makeText(listener.fragment.context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }

        /** Ends the removal of a card's title from the queue. */
        public static class QueueRemoveObserver extends WatchlistChangeObserver {
            public QueueRemoveObserver(DetailSourceListener listener) {
                // Passes false, so success clears inQueue and shows the removed toast.
                super(listener, false);
            }
        }

        /** Ends the adding of a card's title to the watchlist. */
        public static class WatchlistRemoveResultObserver extends WatchlistChangeObserver {
            public WatchlistRemoveResultObserver(DetailSourceListener listener) {
                // Passes true, so success sets inQueue and shows the added toast.
                super(listener, true);
            }
        }

        /** Watchlist toggle of one title: the card (detailSourceListener) and the title (itemModel). */
        public static class WatchlistToggleObserver {
            public final DetailSourceListener detailSourceListener;
            public final ItemModel itemModel;

            public WatchlistToggleObserver(DetailSourceListener listener, ItemModel item) {
                this.detailSourceListener = listener;
                this.itemModel = item;
            }
        }
    }

    /** Row holder of a detail list whose links open or play a season. */
    public static class ItemViewHolder {
        /**
         * The detail fragment this row belongs to.
         */
        public final DetailFragment this$0;

        public ItemViewHolder(DetailFragment fragment) {
            this.this$0 = fragment;
        }

        public static class SourceSelectHandler {
            /**
             * The row holder this handler belongs to.
             */
            public final ItemViewHolder this$1;

            public SourceSelectHandler(ItemViewHolder holder) {
                this.this$1 = holder;
            }
        }

        public static class EpisodeStreamSourceCallback {
            /**
             * The row holder whose episode streams this callback serves.
             */
            public final ItemViewHolder holder;

            public EpisodeStreamSourceCallback(ItemViewHolder holder) {
                this.holder = holder;
            }
        }
    }
}
