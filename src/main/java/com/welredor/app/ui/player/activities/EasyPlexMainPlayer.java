package com.welredor.app.ui.player.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.ui.callbacks2.SourceClickListener;
import app.ui.listeners.StreamChoiceClickListener;
import playback.PlaybackController;
import tracks.TrackSelectionHelper;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.welredor.app.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ItemClickListener;
import app.ads.PlayerMoviesAdapter;
import app.ui.listeners.SwitchingObserver;
import app.ui.main.LiveDataObserver;
import app.ui.main.LiveDataObserver2;
import app.player.callbacks.AdvanceEpisodeCallback;
import app.player.callbacks.ControlsClickListener;
import app.player.callbacks.DialogDismissListener;
import app.player.callbacks.GenreListCallback;
import app.player.callbacks.PlayerClickListener;
import app.player.callbacks.PlayerClickListener2;
import app.player.callbacks.PlayerDataObserver;
import app.player.callbacks.PlayerLiveDataObserver;
import app.player.callbacks.PlayerEpisodeObserver;
import app.player.callbacks.PlayerListObserver;
import app.player.callbacks.QualityClickListener;
import app.player.callbacks.SubtitleSelectionObserver;
import app.player.callbacks.SecondaryAdvanceEpisodeCallback;
import app.player.callbacks.SeekClickListener;
import app.player.callbacks.SourceCallback;
import categories.Category;
import content.SourceList;
import extractor.ActionCallback;
import streams.StreamLink;
import controller.PlayerActivityApi;
import databinding.ActivityEasyplexPlayerBinding;
import db.MediaDatabase;
import db.PlaybackRequest;
import details.ListPageSource;
import app.ui.listeners.EpisodeListAdapter;
import app.ui.main.LiveDataRouter;
import callbacks.CallbackWrapper;
import player.PlayerHandle;
import repository.CacheRepository;
import episodes.Episode;
import episodes.Season;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import managers.Settings2;
import downloads.DownloadItem;
import media.MediaItem3;
import network.ApiClient;
import models.MediaItem2;
import repositories.ApiService;
import settings.SettingsManager;
import utils.AppConfig;

/**
 * The built-in player: an ExoPlayer screen started with the PlaybackRequest extra
 * "easyplex_media_key" (and the title as the Parcelable extra "movie"). The list, quality, subtitle
 * and ad listeners of the player reach it through its public fields and switch what it plays
 * through {@link #playMedia(PlaybackRequest)}, which they call under several names.
 */
public class EasyPlexMainPlayer extends AppCompatActivity implements ItemClickListener {

    public static final String EXTRA_MEDIA = "easyplex_media_key";
    public static final String EXTRA_ITEM = "movie";

    // Class-init reads the shrinker left in the listeners; nothing depends on their values.
    public static int initFlag;
    public static int initialFlag;
    public static int INIT_FLAG;
    public static int INIT_TRIGGER;
    public static int STATE_FLAG;
    public static int TYPE;
    public static int REQUEST_CODE;
    public static int adErrorCount;

    public ActivityEasyplexPlayerBinding binding;
    public ExoPlayer exoPlayer;
    /** The same ExoPlayer as {@link #exoPlayer}, under the name the resume observers read. */
    public ExoPlayer player;
    public PlayerActivityApi controller;

    /** Back references the list adapters are given (the player itself). */
    public EasyPlexMainPlayer playerActivity;
    public EasyPlexMainPlayer activityRef;
    public EasyPlexMainPlayer playerCallback;

    public SettingsManager settingsManager;

    private repositories.ApiService repository;

    /** The repository the played item is written to the local history with, made on first use. */
    public repositories.ApiService getRepository() {
        return repository != null ? repository : (repository = utils.ViewUtils.historyRepository(this, settingsManager));
    }
    /** The settings, under the name the link list is given them. */
    public SettingsManager activityContext;
    public AdManager mediaRepository;
    public Settings2 authManager;
    public ApiService tokenManager;
    /** The backend the side-panel lists come from. */
    public network.ApiService api;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** What is playing now; currentMedia and mediaModel are the same request. */
    public PlaybackRequest currentMedia;
    public PlaybackRequest mediaModel;
    /** The request built when a subtitle is picked from the list, before it is loaded. */
    public PlaybackRequest mediaRequest;
    /** The video view with its controls (binding.playerView). */
    public widgets.EasyPlexPlayerView playerControls;
    /** Resolver of the host link being played, while it works. */
    public extractor.ActionCallback actionCallback;
    public MediaItem3 item;
    /** The title the player was started with; its lists fill the side panel. */
    public final MutableLiveData<MediaItem3> mediaData = new MutableLiveData<>();
    /** The same title when it has seasons; it fills the seasons spinner. */
    public final MutableLiveData<MediaItem3> seasonsData = new MutableLiveData<>();
    /** The source picked in the source list when it has links of its own; they fill the link list. */
    public final MutableLiveData<DownloadItem> linksData = new MutableLiveData<>();
    /** The saved resume position of what started playing (kind 5 / kind 4 resume observers). */
    public final MediatorLiveData<db.DownloadProgress> progressData = new MediatorLiveData<>();
    public String mediaType;
    public String subtitlePath;
    /** Format of subtitlePath ("srt", "vtt", "ass", "ssa"), when it was given with it. */
    private String subtitleType;

    public MaxInterstitialAd maxInterstitialAd;
    public MaxInterstitialAd appLovinInterstitial;
    public InterstitialAd interstitialAd;
    public InterstitialAd adMobInterstitial;

    /** Set when an ad of the stream started; the ad events clear the controller's ad flags then. */
    public boolean adStarted;
    public Dialog optionsDialog;
    public CountDownTimer nextEpisodeTimer;
    public int selectedIndex;
    /** The category picked in the side panel's category spinner. */
    public Category selectedCategory;
    public int currentSeasonPosition;

    /**
     * The in-player lists: the episode strip of the picked server group (app.ads.EpisodeAdapter2),
     * the episode list of the picked season (app.ads.EpisodeAdapter), the entries
     * (app.ads.ItemListAdapter), the links (app.ads.LinkListAdapter) and the sources
     * (app.ads.SourceListAdapter). Held as RecyclerView adapters: the observers that fill them
     * build them and attach them to the binding's lists.
     */
    public RecyclerView.Adapter episodeAdapter;
    public RecyclerView.Adapter episodeListAdapter;
    public RecyclerView.Adapter itemListAdapter;
    public RecyclerView.Adapter linkListAdapter;
    public RecyclerView.Adapter sourceListAdapter;
    public PagedListAdapter episodesAdapter;
    public PagedListAdapter serversAdapter;
    /** The related-media row (SwitchingObserver kind 6). */
    public PagedListAdapter mediaAdapter;
    /** The paged titles strip under the player (androidx.lifecycle.p_2 kind 6). */
    public final listing.PagedItemsAdapter itemsAdapter = new listing.PagedItemsAdapter();

    /** The history record of what started playing; pendingTask hands it to the controller. */
    public MediaItem2 pendingItem;
    public final Runnable pendingTask = () -> controller.submit(pendingItem);
    public final ExecutorService scheduler = Executors.newSingleThreadExecutor();
    public final PlayerUi playerUi = new PlayerUi();
    public Object uiState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEasyplexPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        playerActivity = this;
        activityRef = this;
        playerCallback = this;
        settingsManager = new SettingsManager(this);
        activityContext = settingsManager;
        authManager = new Settings2(this);
        mediaRepository = new AdManager(this);
        api = ApiClient.createService(AppConfig.baseUrl, authManager);
        tokenManager = new ApiService(api, MediaDatabase.getInstance(this), settingsManager);

        Map<String, String> headers = new HashMap<>();
        if (AppConfig.referer != null && !AppConfig.referer.isEmpty()) {
            headers.put("Referer", AppConfig.referer);
        }
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers);
        String userAgent = AppConfig.playerUserAgent != null ? AppConfig.playerUserAgent : AppConfig.userAgent;
        if (userAgent != null && !userAgent.isEmpty()) {
            http.setUserAgent(userAgent);
        }
        exoPlayer = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(http))
                .build();
        player = exoPlayer;
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    showUpNext();
                }
            }
        });
        binding.playerView.setPlayer(exoPlayer);
        controller = new PlayerActivityApi(exoPlayer, binding.statusText);
        binding.playerView.setPlayerController(controller);
        playerControls = binding.playerView;

        binding.optionsButton.setOnClickListener(v -> showOptionsDialog());
        binding.sidePanelOptions.setOnClickListener(new PlayerClickListener2(this, 1));
        binding.genreOpen.setOnClickListener(new SeekClickListener(this, 1));
        binding.serverOpen.setOnClickListener(new ControlsClickListener(this, 1));
        binding.sidePanelClose.setOnClickListener(new ControlsClickListener(this, 2));
        binding.bottomPanelClose.setOnClickListener(new ControlsClickListener(this, 3));
        binding.nextEpisodeClose.setOnClickListener(new ControlsClickListener(this, 4));
        binding.episodesOverlayClose.setOnClickListener(new PlayerClickListener(this, 0));
        binding.serversOverlayClose.setOnClickListener(new PlayerClickListener(this, 1));
        binding.upNextPlay.setOnClickListener(new PlayerClickListener(this, 2));
        binding.upNextDismiss.setOnClickListener(new PlayerClickListener(this, 3));
        binding.playNextButton.setOnClickListener(v -> playNextNow());

        // The launchers send a title (MediaItem3) there, or an episode or home row the request already describes.
        item = getIntent().getParcelableExtra(EXTRA_ITEM) instanceof MediaItem3 ? getIntent().getParcelableExtra(EXTRA_ITEM) : null;
        mediaData.observe(this, new PlayerListObserver(this, 0));
        mediaData.observe(this, new PlayerDataObserver(this, 2));
        mediaData.observe(this, new PlayerLiveDataObserver(this, 1));
        seasonsData.observe(this, new PlayerLiveDataObserver(this, 0));
        linksData.observe(this, new PlayerListObserver(this, 1));
        if (item != null) {
            mediaData.setValue(item);
            if (item.getSeasons() != null) {
                seasonsData.setValue(item);
                // The title's server groups, fetched afresh, fill the server spinner and its
                // episode strip.
                fetchSeries(item.getType(), item.getId()).subscribe(new SourceCallback(this));
            }
        }
        // The titles list (app.ads.PlayerMoviesAdapter): the latest animes, laid out by
        // SwitchingObserver kind 6.
        mediaAdapter = new PlayerMoviesAdapter(this, this, mediaRepository, settingsManager, authManager, tokenManager,
                new CacheRepository(api, MediaDatabase.getInstance(this), settingsManager));
        new LivePagedListBuilder<>(ListPageSource.factory(() -> api.getMediaByType("latestanimes",
                settingsManager.getSettings().code, 1).execute().body().getData()), 12).build()
                .observe(this, new SwitchingObserver(new PlayerFragmentHolder(this), 6));
        GenreListCallback genres = new GenreListCallback(this);
        api.getGenreList(settingsManager.getSettings().code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(genres);
        PlaybackRequest request = getIntent().getParcelableExtra(EXTRA_MEDIA);
        if (request != null) {
            mediaType = request.type;
            playMedia(request);
            if (request.getSeasonId() != null) {
                showSeasonEpisodes(request);
            }
            if (item == null && request.getSeasonNumber() != null) {
                // An episode row sends the episode alone: its series, fetched, fills the lists
                // above, and its season of that number the episodes row.
                fetchSeries(request.type, request.id).doOnNext(series -> showSeries(series, request))
                        .subscribe(new SourceCallback(this));
            }
            // The position saved for this episode or title on this device (the local resume
            // store) feeds the progress LiveData; both resume observers seek to it.
            if (request.episodeId != null) {
                progressData.addSource(tokenManager.resumeDao.getResume(request.episodeId, repositories.ApiService.EPISODE),
                        progressData::setValue);
            } else if (request.id != null && request.id.matches("\\d+")) {
                progressData.addSource(tokenManager.resumeDao.getResume(Integer.parseInt(request.id), request.type),
                        progressData::setValue);
            }
            progressData.observe(this, new LiveDataObserver(this, 5));
            progressData.observe(this, new LiveDataObserver2(this, 4));
        }
    }

    /** The series or anime of this id, fetched afresh for the main thread. */
    private Observable<MediaItem3> fetchSeries(String type, String id) {
        String code = settingsManager.getSettings().code;
        return ("anime".equals(type) ? api.getAnimeById(id, code) : api.getSeriesShowByTmdb(id, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add);
    }

    /** The series of the episode that plays becomes the player's title, as a launcher's title does. */
    private void showSeries(MediaItem3 series, PlaybackRequest request) {
        item = series;
        mediaData.setValue(series);
        seasonsData.setValue(series);
        List<servers.ServerGroup> seasons = series.getSeasons();
        for (int i = 0; i < seasons.size(); i++) {
            if (request.getSeasonNumber().equals(seasons.get(i).getSeasonNumber())) {
                // The seasons spinner (and the subtitle search) stand on the season that plays.
                currentSeasonPosition = i;
                binding.seasonsSpinner.setSelection(i);
                if (request.getSeasonId() == null) {
                    request.seasonId = String.valueOf(seasons.get(i).getId());
                    showSeasonEpisodes(request);
                }
            }
        }
    }

    /**
     * The episodes of the season that plays, paged into the episodes row of the episodes overlay
     * (LiveDataRouter kind 6 lays them out).
     */
    private void showSeasonEpisodes(PlaybackRequest request) {
        String code = settingsManager.getSettings().code;
        String seasonId = request.getSeasonId();
        episodesAdapter = new EpisodeListAdapter(request.id, request.seasonName, seasonId, request.mediaName,
                PreferenceManager.getDefaultSharedPreferences(this), mediaRepository, settingsManager, tokenManager,
                request.mediaName, request.backdrop, authManager, this, request.mediaCover, item, request.mediaName, null);
        new LivePagedListBuilder<>(ListPageSource.factory(() -> ("anime".equals(request.type)
                ? api.getAnimeSeason(seasonId, code) : api.getSeriesSeason(seasonId, code))
                .blockingFirst().getEpisodes()), 12).build()
                .observe(this, new LiveDataRouter(new EpisodesResultHandler(new CallbackWrapper(
                        new EpisodesRequest(new PlayerHandle(this)))), 6));
    }

    /** The player state the listeners read and switch. */
    public PlayerActivityApi getPlayerController() {
        return controller;
    }

    public PlayerActivityApi getController() {
        return controller;
    }

    public PlayerActivityApi getPlayerApi() {
        return controller;
    }

    public PlayerActivityApi getPlayerView() {
        return controller;
    }

    /** The playing media's reference, as the resume observer compares it (PlayerActivityApi.getCurrentMediaId). */
    public playback.MediaModel getMediaModel() {
        return new playback.MediaModel(mediaModel == null ? null : controller.getCurrentMediaId());
    }

    /**
     * Plays the request: its video URL, with its subtitle file or link attached and its DRM values
     * when it has them. The request becomes the current media.
     */
    public void playMedia(PlaybackRequest request) {
        if (request == null || request.videoUrl == null || exoPlayer == null) {
            return;
        }
        currentMedia = request;
        mediaModel = request;
        controller.bind(request);
        MediaItem.Builder builder = new MediaItem.Builder()
                .setUri(Uri.parse(request.videoUrl))
                .setMediaId(String.valueOf(request.id));
        String subtitle = request.subtitleUrl != null ? request.subtitleUrl
                : request.selectedSubtitle != null ? request.selectedSubtitle : subtitlePath;
        if (subtitle != null && !subtitle.isEmpty() && !"null".equals(subtitle)) {
            builder.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                            .setMimeType(subtitleMimeType(subtitle.equals(subtitlePath) && subtitleType != null ? "." + subtitleType : subtitle))
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        if (request.drmLicenseUri != null && !request.drmLicenseUri.isEmpty()) {
            builder.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(request.drmLicenseUri)
                    .build());
        }
        exoPlayer.setMediaItem(builder.build());
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        // The status line then names what plays.
        binding.statusText.post(playerUi::refresh);
    }

    private static String subtitleMimeType(String path) {
        if (path.endsWith(".vtt")) {
            return MimeTypes.TEXT_VTT;
        } else if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            return MimeTypes.TEXT_SSA;
        }
        return MimeTypes.APPLICATION_SUBRIP;
    }

    /**
     * Attaches a subtitle file or link to what plays now; playback goes on from the same position.
     */
    public void loadSubtitle(String url, String type) {
        if (currentMedia == null || url == null) {
            return;
        }
        subtitlePath = url;
        subtitleType = type;
        long position = exoPlayer.getCurrentPosition();
        PlaybackRequest now = currentMedia;
        playMedia(PlaybackRequest.create(now.id, now.seasonId, now.name, now.type, now.mediaName,
                now.videoUrl, now.mediaCover, url, now.episodeId, now.seasonName, now.currentEpisodeId,
                now.groupId, now.episodeName, now.seasonNumber, now.position, now.episodeIdText, now.premium,
                now.hls, now.backdrop, now.serieId, now.startSeconds, now.endSeconds,
                now.selectedSubtitle, now.title, now.voteAverage, now.drmUuid, now.drmLicenseUri, now.drm));
        exoPlayer.seekTo(position);
    }

    // The listeners start a request under these names; each plays it as playMedia does.
    public void loadPlayback(PlaybackRequest request) { playMedia(request); }
    public void startPlayback(PlaybackRequest request) { playMedia(request); }
    public void loadMedia(PlaybackRequest request) { playMedia(request); }
    public void playStream(PlaybackRequest request) { playMedia(request); }
    public void playMediaStream(PlaybackRequest request) { playMedia(request); }
    public void playEpisodeStream(PlaybackRequest request) { playMedia(request); }
    public void playSelectedQuality(PlaybackRequest request) { playMedia(request); }
    public void play(PlaybackRequest request) { playMedia(request); }
    public void playRequest(PlaybackRequest request) { playMedia(request); }

    /** Plays the request last stored in mediaModel. */
    public void startPlayback() {
        playMedia(mediaModel);
    }

    /**
     * Plays a title picked inside the player (after its ad, when one was shown): its first video,
     * or the embed screen for an embedded one.
     */
    public void loadStream(MediaItem3 media) {
        if (media == null || media.getVideos() == null || media.getVideos().isEmpty()) {
            return;
        }
        DownloadItem video = media.getVideos().get(0);
        if (video.getEmbed() != null && video.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            intent.putExtra("movie", media);
            startActivity(intent);
            return;
        }
        item = media;
        mediaType = media.getType();
        playMedia(PlaybackRequest.create(media.getId(), null, video.getServer(), media.getType(),
                media.getTitle(), video.getLink(), media.getPosterPath(), video.getSubtitleUrl(), null,
                null, null, null, null, null, null, null, media.getPremium(),
                video.getHls(), media.getBackdropPath(), null, null, null, null, media.getTitle(),
                media.getVoteAverage(), video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm()));
    }

    /**
     * Plays a link (server or quality) of what plays now: an embedded link opens the embed
     * screen; any other link replaces the stream, keeping the title, episode, intro marks and the
     * link's DRM values. Returns the request played, or null for an embedded link.
     */
    public PlaybackRequest playLink(DownloadItem link) {
        if (link.getEmbed() != null && link.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            intent.putExtra("movie", item);
            startActivity(intent);
            return null;
        }
        PlaybackRequest now = controller.getMedia();
        PlaybackRequest request = PlaybackRequest.create(now.id, now.seasonId, link.getServer(), now.type,
                now.mediaName, link.getLink(), now.mediaCover, now.subtitleUrl, now.episodeId,
                now.seasonName, now.currentEpisodeId, now.groupId, now.episodeName, now.seasonNumber, now.position,
                now.episodeIdText, now.premium, link.getHls(), now.backdrop, now.serieId, now.startSeconds,
                now.endSeconds, now.selectedSubtitle, now.title, now.voteAverage, link.getDrmUuid(),
                link.getDrmLicenseUri(), link.getDrm());
        playMedia(request);
        return request;
    }

    public void resumeAfterAd(MediaItem3 media) { loadStream(media); }
    public void startMediaAfterAd(MediaItem3 media) { loadStream(media); }

    /** Stops what plays and drops it, before another title is fetched. */
    public void resetPlayer() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
        }
    }

    public void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public void pausePlayback() {
        pausePlayer();
    }

    /** Hides every panel laid over the video. */
    public void hideOverlays() {
        binding.sidePanel.setVisibility(View.GONE);
        binding.moviesListLayout.setVisibility(View.GONE);
        binding.listPanel.setVisibility(View.GONE);
        binding.bottomPanel.setVisibility(View.GONE);
        binding.episodesPanel.setVisibility(View.GONE);
        binding.episodesOverlay.setVisibility(View.GONE);
        binding.serversOverlay.setVisibility(View.GONE);
        binding.nextEpisodePanel.setVisibility(View.GONE);
        binding.upNextLayout.setVisibility(View.GONE);
    }

    /** Before another episode starts: the up-next countdown stops and the current one is stopped. */
    public void prepareEpisodeChange() {
        cancelNextEpisodeTimer();
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    /** Clears the up-next views of the previous episode. */
    public void resetEpisodeViews() {
        binding.nextEpisodePanel.setVisibility(View.GONE);
        binding.upNextLayout.setVisibility(View.GONE);
        binding.upNextCountdown.setText(null);
        binding.upNextTitle.setText(null);
        binding.upNextOverview.setText(null);
    }

    public void closeEpisodesPanel() {
        binding.episodesPanel.setVisibility(View.GONE);
        binding.episodesOverlay.setVisibility(View.GONE);
    }

    public void hideQualityPanel() {
        binding.listPanel.setVisibility(View.GONE);
    }

    public void closeSourceDialog() {
        binding.listPanel.setVisibility(View.GONE);
    }

    /** The server list (laid out in the episodes overlay by PlayerLiveDataObserver 1) goes away. */
    public void dismissServerDialog() {
        binding.episodesOverlay.setVisibility(View.GONE);
        binding.serversOverlay.setVisibility(View.GONE);
    }

    /** Another server of the title was picked in the server list: the list goes away. */
    public void onServerChanged() {
        dismissServerDialog();
    }

    /** A switched stream is loading: the panels that chose it go away. */
    public void loadingFinish() {
        binding.listPanel.setVisibility(View.GONE);
        binding.serversOverlay.setVisibility(View.GONE);
    }

    /**
     * The options button: play/pause, restart from the start, the lists of the side panel, the
     * episode panel, the server list, the source list, the stream dialog, the titles list, the speed
     * list, the track dialog or another player (VLC, MX Player, Web Video Caster). The dialog is
     * forgotten when it is dismissed.
     */
    public void showOptionsDialog() {
        if (optionsDialog == null) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_player_options);
            dialog.findViewById(R.id.option_play_pause).setOnClickListener(new ControlsClickListener(this, 0));
            dialog.findViewById(R.id.option_restart).setOnClickListener(new SeekClickListener(this, 0));
            dialog.findViewById(R.id.option_lists).setOnClickListener(new PlayerClickListener2(this, 0));
            dialog.findViewById(R.id.option_episodes).setOnClickListener(v -> showPanel(binding.bottomPanel, binding.episodesPanel));
            dialog.findViewById(R.id.option_titles).setOnClickListener(v -> showPanel(binding.moviesListLayout));
            dialog.findViewById(R.id.option_servers).setOnClickListener(v -> showPanel(binding.episodesOverlay));
            dialog.findViewById(R.id.option_sources).setOnClickListener(v -> showPanel(binding.listPanel));
            dialog.findViewById(R.id.option_streams).setOnClickListener(v -> showStreamDialog());
            dialog.findViewById(R.id.option_speed).setOnClickListener(v -> showSpeedDialog());
            dialog.findViewById(R.id.option_tracks).setOnClickListener(v -> showTrackDialog());
            dialog.findViewById(R.id.option_external).setOnClickListener(new app.player.callbacks.PlayerLaunchClickListener(this, 0));
            dialog.findViewById(R.id.option_subtitles).setOnClickListener(v -> findSubtitles());
            dialog.setOnDismissListener(new DialogDismissListener(this));
            optionsDialog = dialog;
        }
        optionsDialog.show();
    }

    /**
     * "Play next": the up-next countdown ends now and the next episode starts; without a countdown
     * the season's list is fetched and the next episode plays, or the player is left after the last.
     */
    public void playNextNow() {
        CountDownTimer timer = nextEpisodeTimer;
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
            return;
        }
        Observable<SourceList> episodes = seasonEpisodes();
        if (episodes == null) {
            return;
        }
        if ("anime".equals(currentMedia.type)) {
            episodes.subscribe(new SecondaryAdvanceEpisodeCallback(this));
        } else {
            episodes.subscribe(new AdvanceEpisodeCallback(this));
        }
    }

    /** At the end of an episode the up-next panel counts down to the next one of its season. */
    public void showUpNext() {
        Observable<SourceList> episodes = seasonEpisodes();
        if (episodes != null && nextEpisodeTimer == null) {
            binding.upNextLayout.setVisibility(View.VISIBLE);
            episodes.subscribe(new PlayerEpisodeObserver(this));
        }
    }

    /**
     * The episode list of the season that plays now (series or anime); null when no episode plays.
     * An episode started from the app's episode rows has no season id: it is the id of the season
     * of that number in its series.
     */
    private Observable<SourceList> seasonEpisodes() {
        PlaybackRequest now = currentMedia;
        if (now == null || (now.getSeasonId() == null && now.getSeasonNumber() == null) || now.episodeId == null) {
            return null;
        }
        String code = settingsManager.getSettings().code;
        Observable<String> seasonId = now.getSeasonId() != null ? Observable.just(now.getSeasonId())
                : ("anime".equals(now.type) ? api.getAnimeById(now.id, code) : api.getSeriesShowByTmdb(now.id, code))
                .flatMapIterable(MediaItem3::getSeasons).filter(season -> now.getSeasonNumber().equals(season.getSeasonNumber()))
                .map(season -> now.seasonId = String.valueOf(season.getId())).take(1);
        return seasonId.flatMap(id -> "anime".equals(now.type) ? api.getAnimeSeason(id, code) : api.getSeriesSeason(id, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .doOnNext(list -> {
                    // The episode's place in its season's list, which the next-episode steps start from.
                    for (int i = 0; i < list.getEpisodes().size(); i++) {
                        if (now.episodeId.equals(list.getEpisodes().get(i).getId())) {
                            controller.currentEpisode.set(i);
                            controller.episodePosition.set(i);
                            controller.episodeIndex.set(i);
                        }
                    }
                });
    }

    /**
     * The stream dialog: the videos of the title the player was started with, by server
     * (app.player.callbacks.DialogClickListener kind 0 plays the picked one).
     */
    public void showStreamDialog() {
        optionsDialog.hide();
        if (item == null || item.getVideos() == null || item.getVideos().isEmpty()) {
            return;
        }
        String[] servers = new String[item.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = item.getVideos().get(i).getServer();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.player_streams)
                .setItems(servers, new app.player.callbacks.DialogClickListener(this, item, 0))
                .show();
    }

    /**
     * The subtitles option: the external subtitle search for the title that plays (by its IMDb id,
     * and for an episode by its season and number); SubtitleSelectionObserver offers what it finds.
     */
    public void findSubtitles() {
        optionsDialog.hide();
        PlaybackRequest now = currentMedia;
        if (item == null || item.getImdbId() == null || now == null) {
            return;
        }
        network.ApiService search = ApiClient.create(this).subtitles;
        String number = item.getSeasons() == null ? null : episodeNumber(now);
        (number != null ? search.searchEpisode(number, item.getImdbId(),
                item.getSeasons().get(currentSeasonPosition).getSeasonNumber()) : search.searchByImdbId(item.getImdbId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new SubtitleSelectionObserver(this));
    }

    /** The number of the episode that plays, found by its id among its title's seasons; null for none. */
    private String episodeNumber(PlaybackRequest now) {
        if (now.episodeId == null) {
            return null;
        }
        for (servers.ServerGroup season : item.getSeasons()) {
            for (Season episode : season.getEpisodes() == null ? Collections.<Season>emptyList() : season.getEpisodes()) {
                if (now.episodeId.equals(episode.getId())) {
                    return episode.getEpisodeNumber();
                }
            }
        }
        return null;
    }

    /** The playback speeds of the speed list, with their labels (app.ui.callbacks2.SourceClickListener kind 1). */
    public void showSpeedDialog() {
        optionsDialog.hide();
        ArrayList<Float> speeds = new ArrayList<>(Arrays.asList(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f));
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"));
        new AlertDialog.Builder(this)
                .setTitle(R.string.player_speed)
                .setItems(labels.toArray(new String[0]), new SourceClickListener(1, new PlaybackController(this), speeds, labels))
                .show();
    }

    /**
     * The track dialog: the audio and subtitle tracks of what plays, and subtitles off. A pick is
     * kept per track type; OK applies the picks (app.ui.listeners.StreamChoiceClickListener kind 3).
     */
    public void showTrackDialog() {
        optionsDialog.hide();
        TrackSelectionHelper helper = new TrackSelectionHelper();
        List<String> labels = new ArrayList<>();
        List<Runnable> picks = new ArrayList<>();
        for (Tracks.Group group : exoPlayer.getCurrentTracks().getGroups()) {
            int type = group.getType();
            if (type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_TEXT) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                int track = i;
                Format format = group.getTrackFormat(i);
                labels.add((type == C.TRACK_TYPE_AUDIO ? "Audio: " : "Subtitles: ")
                        + (format.label != null ? format.label : String.valueOf(format.language)));
                picks.add(() -> {
                    TrackSelectionHelper.TrackGroupState state = trackState(helper, type);
                    state.isDisabled = false;
                    state.overrides.clear();
                    state.overrides.put(group.getMediaTrackGroup(), new TrackSelectionOverride(group.getMediaTrackGroup(), track));
                });
            }
        }
        labels.add(getString(R.string.player_subtitles_off));
        picks.add(() -> {
            TrackSelectionHelper.TrackGroupState state = trackState(helper, C.TRACK_TYPE_TEXT);
            state.isDisabled = true;
            state.overrides.clear();
        });
        new AlertDialog.Builder(this)
                .setTitle(R.string.player_tracks)
                .setSingleChoiceItems(labels.toArray(new String[0]), -1, (d, which) -> picks.get(which).run())
                .setPositiveButton(android.R.string.ok, new StreamChoiceClickListener(3, exoPlayer.getTrackSelectionParameters(),
                        helper, new TrackSelectionHelper.TrackSelectionHolder(exoPlayer)))
                .show();
    }

    private static TrackSelectionHelper.TrackGroupState trackState(TrackSelectionHelper helper, int type) {
        TrackSelectionHelper.TrackGroupState state = helper.trackStates.get(type);
        if (state == null) {
            state = new TrackSelectionHelper.TrackGroupState();
            helper.trackStates.put(type, state);
        }
        return state;
    }

    /** An option of the dialog that opens panels over the video (the server/season/episode panel, the titles list). */
    private void showPanel(View... panels) {
        for (View panel : panels) {
            panel.setVisibility(View.VISIBLE);
        }
        optionsDialog.hide();
    }

    /** The lists option: shows or hides the side panel with the genre and category lists. */
    public void handleOptionClick() {
        boolean shown = binding.sidePanel.getVisibility() == View.VISIBLE;
        binding.sidePanel.setVisibility(shown ? View.GONE : View.VISIBLE);
        if (!shown) {
            // The categories fill the category spinner (PlayerDataObserver kind 1).
            api.getCategoryList(settingsManager.getSettings().code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposables::add)
                    .subscribe(new PlayerDataObserver(this, 1)::onChanged, Throwable::printStackTrace);
        }
    }

    private void cancelNextEpisodeTimer() {
        if (nextEpisodeTimer != null) {
            nextEpisodeTimer.cancel();
            nextEpisodeTimer = null;
        }
    }

    /**
     * Builds the request of episode {@code index} of the current season list and plays it, keeping
     * the title values of what plays now.
     */
    private void playEpisodeAt(SourceList list, int index) {
        cancelNextEpisodeTimer();
        if (list == null || list.getEpisodes() == null || index < 0 || index >= list.getEpisodes().size()) {
            onBackPressed();
            return;
        }
        Season episode = list.getEpisodes().get(index);
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            onBackPressed();
            return;
        }
        Episode video = episode.getVideos().get(0);
        if (video.getEmbed() != null && video.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            intent.putExtra("movie", item);
            startActivity(intent);
            return;
        }
        controller.currentEpisode.set(index);
        controller.episodePosition.set(index);
        controller.episodeIndex.set(index);
        binding.nextEpisodePanel.setVisibility(View.GONE);
        binding.upNextLayout.setVisibility(View.GONE);
        if (video.getResolvable() != null && video.getResolvable() == 1) {
            resolveEpisode(list, index, episode, video);
        } else {
            playMedia(episodeRequest(episode, video, video.getLink()));
        }
    }

    /** The request of an episode of the current season list on the given link, keeping the title values of what plays now. */
    private PlaybackRequest episodeRequest(Season episode, Episode video, String link) {
        PlaybackRequest now = currentMedia != null ? currentMedia : new PlaybackRequest();
        return PlaybackRequest.create(now.id, now.seasonId, video.getServer(), now.type,
                now.mediaName, link, episode.getStillPath(), video.getSubtitleUrl(),
                episode.getId(), now.seasonName, String.valueOf(episode.getId()), now.groupId, episode.getName(),
                now.seasonNumber, null, String.valueOf(episode.getId()), now.premium, video.getHls(),
                now.backdrop, now.serieId, episode.getIntroStart(), episode.getIntroEnd(), null,
                now.title, now.voteAverage, now.drmUuid, now.drmLicenseUri, now.drm);
    }

    /**
     * A hosted link of an episode is resolved first: several qualities are offered in the quality
     * list (app.player.callbacks.QualityClickListener plays the pick), a single one plays at once.
     */
    private void resolveEpisode(SourceList list, int index, Season episode, Episode video) {
        actionCallback = new ActionCallback(this);
        ActionCallback.config = AppConfig.resolverConfig;
        actionCallback.callback = new ActionCallback.QualityCallback() {
            @Override
            public void onResult(ArrayList<StreamLink> links, boolean multipleQualities) {
                if (!multipleQualities) {
                    playMedia(episodeRequest(episode, video, links.get(0).url));
                    return;
                }
                offerLinks(list, index, episode, video, links);
            }

            @Override
            public void onError() {
                Toast.makeText(EasyPlexMainPlayer.this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            }
        };
        actionCallback.resolve(video.getLink());
    }

    /** The links of episode {@code index} offered in the quality list; QualityClickListener plays the pick. */
    private void offerLinks(SourceList list, int index, Season episode, Episode video, ArrayList<StreamLink> links) {
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = links.get(i).label;
        }
        PlaybackRequest now = currentMedia;
        new AlertDialog.Builder(EasyPlexMainPlayer.this)
                .setTitle(R.string.select_qualities)
                .setItems(labels, new QualityClickListener(new PlayerQualityTask(EasyPlexMainPlayer.this),
                        video.getServer(), now.type, now.mediaName, links, list, index, now.getSeasonId(),
                        video.getHls(), orZero(episode.getIntroStart()),
                        orZero(episode.getIntroEnd()), video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm()))
                .show();
    }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }

    // The up-next countdown and the episode-list fetches advance under these names.
    public static void playNextEpisode(EasyPlexMainPlayer player, SourceList list, int index) { player.offerEpisode(list, index); }
    public static void advanceEpisode(EasyPlexMainPlayer player, SourceList list, int index) { player.offerEpisode(list, index); }
    public static void advanceEpisodeSecondary(EasyPlexMainPlayer player, SourceList list, int index) { player.offerEpisode(list, index); }

    /**
     * Before the next episode: with watch-ads-to-unlock in the player on, a title that is not
     * premium and an unsubscribed user, the unlock dialog offers an ad (AdDialogClickListener 0
     * plays the episode once the ad ends), go pro or close; otherwise the episode plays.
     */
    private void offerEpisode(SourceList list, int index) {
        Integer watchAds = settingsManager.getSettings().getWatchAdsToUnlockInPlayer();
        if (watchAds == null || watchAds != 1 || controller.getMediaPremium() == 1 || androidx.fragment.app.p_2.c(this) == 1) {
            playEpisodeAt(list, index);
            return;
        }
        cancelNextEpisodeTimer();
        Dialog dialog = com.google.android.gms.internal.ads.a_2.b(this, 1, R.layout.watch_to_unlock, false);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new app.player.callbacks.AdDialogClickListener(this, list, index, dialog, 0));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.callbacks2.SwitchClickListener(9, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // After an interstitial closes, the next episode plays under these names.
    public void playNextEpisode(SourceList list, int index) { playEpisodeAt(list, index); }
    public void playNextEpisodeAlternate(SourceList list, int index) { playEpisodeAt(list, index); }
    public void loadNextEpisodeStream(SourceList list, int index) { playEpisodeAt(list, index); }
    public void playEmbeddedLink(SourceList list, int index) { playEpisodeAt(list, index); }
    public void playStreamLink(SourceList list, int index) { playEpisodeAt(list, index); }

    /** The servers of the next episode ("server - language") are offered first; the pick plays. */
    public void loadNextEpisodeServers(SourceList list, int index) {
        Season episode = list != null && list.getEpisodes() != null && index >= 0 && index < list.getEpisodes().size()
                ? list.getEpisodes().get(index) : null;
        if (episode == null || episode.getVideos() == null || episode.getVideos().isEmpty()) {
            playEpisodeAt(list, index);
            return;
        }
        cancelNextEpisodeTimer();
        ArrayList<StreamLink> servers = new ArrayList<>();
        for (Episode video : episode.getVideos()) {
            StreamLink server = new StreamLink();
            server.url = video.getLink();
            server.label = video.getServer() + " - " + video.getLanguage();
            servers.add(server);
        }
        offerLinks(list, index, episode, episode.getVideos().get(0), servers);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayer();
        recordWatched();
    }

    /**
     * On leaving, off the main thread: the position of what plays is kept on this device for this
     * user (the resume observers of the player and the details screens read it), and sent to the
     * backend unless the settings keep positions offline; the title goes to the watch history
     * (MultiCallback kind 14).
     */
    private void recordWatched() {
        PlaybackRequest now = currentMedia;
        if (now == null || now.id == null || now.type == null || exoPlayer == null) {
            return;
        }
        db.DownloadProgress progress = new db.DownloadProgress();
        // An episode's position is kept under the episode, as its row and mini-play read it.
        progress.setMediaId(controller.getCurrentMediaId());
        progress.setEpisodeId(now.episodeId == null ? null : String.valueOf(now.episodeId));
        progress.setType(now.episodeId != null ? repositories.ApiService.EPISODE : now.type);
        progress.setDeviceId(utils.ViewUtils.getDeviceId(this));
        progress.setUserId(new managers.AuthManager(this).getUserInfo().getId());
        progress.setPosition((int) exoPlayer.getCurrentPosition());
        progress.setDuration((int) Math.max(0, exoPlayer.getDuration()));
        // The episode rows and mini-play show the watched part as these two.
        progress.setDownloaded(progress.getPosition());
        progress.setTotalBytes(progress.getDuration());
        MediaItem3 title = item;
        int window = exoPlayer.getCurrentMediaItemIndex();
        scheduler.submit(() -> {
            tokenManager.resumeDao.save(progress);
            if (settingsManager.getSettings().getResumeOffline() != 1 && progress.getUserId() != null) {
                // Positions not kept on the device go to the backend, under the id the details screens read them by.
                api.sendMovieResume(settingsManager.getSettings().apiKey, progress.getUserId(), progress.getMediaId(), window,
                        progress.getPosition(), progress.getDuration(), progress.getDeviceId()).subscribe(saved -> { }, Throwable::printStackTrace);
            }
            if (now.episodeId != null && "anime".equals(now.type)) {
                // The anime screen's resume block reads the anime's own record: it gets the same part.
                progress.setMediaId(now.id);
                progress.setType(now.type);
                tokenManager.resumeDao.save(progress);
            }
            if (title != null) {
                new app.callbacks2.MultiCallback(this, 14).run();
            }
        });
    }

    @Override
    protected void onDestroy() {
        cancelNextEpisodeTimer();
        scheduler.shutdown();
        disposables.clear();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
            player = null;
        }
        super.onDestroy();
    }

    /** Shows the current state of the player on its status line. */
    public final class PlayerUi {
        public void refresh() {
            update(uiState);
        }

        public void update(Object state) {
            uiState = state;
            PlaybackRequest media = currentMedia;
            if (media != null) {
                binding.statusText.setText(media.episodeName != null ? media.episodeName : media.mediaName);
            }
        }
    }

    /**
     * The player reached from the subtitle download and unzip steps; they read it as player,
     * outer or this$0.
     */
    public static class SubtitleZipObserver {
        public final EasyPlexMainPlayer player;
        public final EasyPlexMainPlayer outer;
        public final EasyPlexMainPlayer this$0;

        public SubtitleZipObserver(EasyPlexMainPlayer player) {
            this.player = player;
            this.outer = player;
            this.this$0 = player;
        }
    }

    /** Owner of the subtitle download whose archive the unzip steps extract into the player's files. */
    public static class PlayerSubtitleTask extends SubtitleZipObserver {
        public PlayerSubtitleTask(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    /** Owner of the second subtitle download (the .srt/.ass writers of kind 1). */
    public static class PlayerSecondSubtitleTask extends SrtZipObserver {
        public final EasyPlexMainPlayer player;

        public PlayerSecondSubtitleTask(EasyPlexMainPlayer player) {
            super(player);
            this.player = player;
        }
    }

    /** Unzip owner of the .vtt file. */
    public static class VttZipObserver {
        public final EasyPlexMainPlayer this$0;

        public VttZipObserver(EasyPlexMainPlayer player) {
            this.this$0 = player;
        }
    }

    /**
     * Subtitle download listener of the player; owner is the context the files go to. It owns the
     * .vtt, .srt and .ass unzip steps of its download (kind 1 of the unzippers).
     */
    public static class SubtitleDownloadListener extends PlayerSecondSubtitleTask {
        public final Context owner;

        public SubtitleDownloadListener(EasyPlexMainPlayer player) {
            super(player);
            this.owner = player;
        }
    }

    /** Unzip owner of the .srt file. */
    public static class SrtZipObserver extends VttZipObserver {
        public SrtZipObserver(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    /** Owner of the vtt/ass unzip consumers of the player. */
    public static class PlayerCallback {
        public final EasyPlexMainPlayer this$0;

        public PlayerCallback(EasyPlexMainPlayer player) {
            this.this$0 = player;
        }
    }

    /** Owner of the quality list of the player's resolver. */
    public static class PlayerQualityTask {
        public final EasyPlexMainPlayer player;

        public PlayerQualityTask(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }
}
