package com.welredor.app.ui.seriedetails;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.xw.repo.BubbleSeekBar;
import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.LoginViewModel;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callbacks.DetailsObserver;
import app.callbacks.ReviewSubmitListener;
import app.callbacks.ScoreTextUpdater;
import app.callbacks.ScoreTextUpdaterAlt;
import app.callbacks.ScoreTextUpdaterThird;
import app.callbacks.StreamDialogClickListener;
import bd.CastAdapter;
import comments.CommentsAdapter;
import content.SourceList;
import databinding.ActivitySerieDetailBinding;
import db.MediaDatabase;
import episodes.Episode;
import episodes.Season;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import managers.AuthManager;
import managers.PlaybackManager;
import managers.Settings2;
import media.MediaItem3;
import models.MediaItem2;
import network.ApiClient;
import repositories.ApiService;
import repository.AuthRepository;
import repository.MediaRepository;
import series.MediaSummary;
import series.SeriesSourceAdapter;
import servers.ServerGroup;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The series details screen. It reads the series from the "movie" extra, loads it through
 * SerieDetailViewModel, and app.callbacks.DetailsObserver kind 0 fills the screen and wires its
 * buttons; the season spinner lists the episodes.
 */
public class SerieDetailsActivity extends AppCompatActivity {
    public static int STATE_NONE;
    public static int instanceCount;
    public static int initFlag;
    public static int initialFlag;
    public static int REQUEST_CODE;
    public static int STATE;
    public static int state;
    public static int DEFAULT_ID;

    public ActivitySerieDetailBinding binding;
    public SettingsManager settingsManager;
    /** The same settings under the names the ad and download paths read. */
    public SettingsManager configProvider;
    public SettingsManager configHolder;
    /** The signed-in user's session (the comments need a user). */
    public AdManager sessionStore;
    public SettingsManager activityContext;
    public AuthManager authManager;
    /** The same user store under the names the premium gate reads. */
    public AuthManager adMode;
    public AuthManager subscriptionState;
    public AuthManager subscriptionManager;
    public AuthManager userManager;
    public AdManager sessionManager;
    public AdManager adHelper;
    public PlaybackManager playbackHelper;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public ApiService repository;
    public ApiService resumeRepository;
    public ApiService apiService;
    public MediaRepository reviewRepository;
    public MediaRepository mediaRepository;
    public ApiClient apiClient;
    public ApiClient api;
    public SerieDetailViewModel serieDetailViewModel;
    public SerieDetailViewModel viewModel;
    public SerieDetailViewModel commentsViewModel;
    public LoginViewModel loginViewModel;

    public MediaSummary mediaSummary;
    /** The series being shown, also under the name the sources row reads. */
    public MediaItem3 serie;
    public MediaItem3 mediaDetail;
    public String backdropPath;
    public String subtitleName;
    public String userAgent;
    public boolean useLocalCast;
    public boolean hasAccess;
    public boolean inFavorites;
    public boolean isFavorite;

    public CastAdapter castAdapter;
    public CommentsAdapter commentsAdapter;
    public SeriesSourceAdapter sourceAdapter;
    public SeriesSourceAdapter sourceHandler;
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    /** The toolbar's cast item the Cast hint points at, added on the first hint. */
    public android.view.MenuItem castMenuItem;
    /** Shows the Cast hint when Cast devices come in reach. */
    public final com.google.android.gms.cast.framework.CastStateListener castStateListener = new app.ui.callbacks.ActionDispatcher(this, 0);

    @Override
    protected void onResume() {
        super.onResume();
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
    }

    @Override
    protected void onPause() {
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        super.onPause();
    }
    public MaxRewardedAd maxRewardedAd;
    /** The AdMob rewarded ad of the watch-ads prompt (MultiActionClickListener kind 7), once loaded. */
    public RewardedAd rewardedAd;
    /** The server picked in the play button's list; startPlayer plays it. */
    public int selectedServer;
    /** The loaded series; DetailsObserver kind 0 renders it. */
    public final MutableLiveData<MediaItem3> details = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;
        binding = ActivitySerieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        settingsManager = new SettingsManager(this);
        configProvider = settingsManager;
        configHolder = settingsManager;
        activityContext = settingsManager;
        authManager = new AuthManager(this);
        adMode = authManager;
        subscriptionState = authManager;
        subscriptionManager = authManager;
        userManager = authManager;
        sessionManager = new AdManager(this);
        adHelper = sessionManager;
        sessionStore = sessionManager;
        playbackHelper = new PlaybackManager(new app.managers.TokenManager(this));
        preferences = getSharedPreferences(SettingsManager.PREFS_NAME, MODE_PRIVATE);
        sharedPreferences = preferences;
        // The purchase-code check of the home screen stores "brx" only when the codes match.
        hasAccess = getSharedPreferences(SettingsManager.PREFS_NAME, MODE_PRIVATE).getString("brx", null) != null;
        userAgent = System.getProperty("http.agent");
        apiClient = ApiClient.create(this);
        api = apiClient;
        MediaDatabase database = MediaDatabase.getInstance(this);
        repository = new ApiService(apiClient.apiService, database, settingsManager);
        resumeRepository = repository;
        apiService = repository;
        reviewRepository = new MediaRepository(apiClient.apiService, database, settingsManager);
        mediaRepository = reviewRepository;
        AuthRepository authRepository = new AuthRepository(apiClient.apiService, new Settings2(this), authManager);
        ViewModelProvider provider = LoginViewModel.provider(this, authRepository, () -> new SerieDetailViewModel(repository, settingsManager, authManager));
        serieDetailViewModel = provider.get(SerieDetailViewModel.class);
        viewModel = serieDetailViewModel;
        commentsViewModel = serieDetailViewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        sourceAdapter = new SeriesSourceAdapter();
        sourceHandler = sourceAdapter;
        binding.recyclerCast.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));

        if (getString(R.string.admob).equals(settingsManager.getSettings().getAdNetwork())) {
            loadRewardedAd();
        }

        serie = getIntent().getParcelableExtra("movie");
        mediaDetail = serie;
        if (serie != null) {
            details.observe(this, new DetailsObserver(this, 0));
            // The comments of the series (listeners.ActionClickListener kind 11).
            details.observe(this, loaded -> {
                binding.commentsButton.setOnClickListener(new listeners.ActionClickListener(11, this, loaded));
                binding.reviewButton.setOnClickListener(v -> showReviewDialog(loaded));
            });
            // SerieDetailViewModel has no loader of the series itself, so the screen asks for it.
            serieDetailViewModel.disposables.add(apiClient.apiService.getSeriesShowByTmdb(serie.getId(), settingsManager.getSettings().code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(details::setValue, error -> Log.e("SerieDetailsActivity", "series not loaded", error)));
        }
    }

    /** Shows the first-air date as "MMM d, yyyy"; a date not in yyyy-MM-dd throws. */
    public void showReleaseDate(String firstAirDate) throws ParseException {
        if (firstAirDate == null || firstAirDate.trim().isEmpty()) {
            return;
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(firstAirDate);
        binding.releaseDateText.setText(new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(date));
    }

    /** The resume row of the last watched episode: layout, bar and time left are shown. */
    public void updateResumeViews() {
        binding.resumeLayout.setVisibility(View.VISIBLE);
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.resumeProgressBar.setVisibility(View.VISIBLE);
        binding.timeRemaining.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the first episode of the series' first season (the play button): the episode's servers
     * are listed and the choice goes to app.callbacks.StreamDialogClickListener kind 0, which reads
     * them as the first entry of the list's seasons.
     */
    public void startPlayback(MediaItem2 item, MediaItem3 serieItem) {
        List<ServerGroup> seasons = serieItem.getSeasons();
        List<Season> episodes = seasons == null || seasons.isEmpty() ? null : seasons.get(0).getEpisodes();
        Season episode = episodes == null || episodes.isEmpty() ? null : episodes.get(0);
        if (episode == null || (episode.getEnableStream() != null && episode.getEnableStream() != 1)
                || episode.getVideos() == null || episode.getVideos().isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        SourceList sources = new SourceList(episodes);
        List<Episode> servers = episode.getVideos();
        String[] names = new String[servers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = servers.get(i).getServer();
        }
        SerieDetailsActivityState playState = new SerieDetailsActivityState(this, item, serieItem);
        StreamDialogClickListener choice = new StreamDialogClickListener(playState, sources, item, serieItem, 0);
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(names, (dialog, which) -> {
                    selectedServer = which;
                    choice.onClick(dialog, which);
                })
                .show();
    }

    /**
     * The review dialog of the series: four bars with the live score (ScoreTextUpdater family)
     * and the submit button (ReviewSubmitListener). Signed-out users get a toast instead.
     */
    public void showReviewDialog(MediaItem3 serieItem) {
        if (authManager.getUser() == null || authManager.getUser().getToken() == null) {
            Toast.makeText(this, R.string.review_require_login, Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        dialog.setCancelable(true);
        TextView title = dialog.findViewById(R.id.movietitle);
        TextView score = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motions = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        title.setText(serieItem.getName());
        story.setOnProgressChangedListener(new ScoreTextUpdater(score, story, characters, motions, music));
        characters.setOnProgressChangedListener(new ScoreTextUpdater(score, story, characters, motions, music));
        motions.setOnProgressChangedListener(new ScoreTextUpdaterAlt(score, story, characters, motions, music));
        music.setOnProgressChangedListener(new ScoreTextUpdaterThird(score, story, characters, motions, music));
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReviewSubmitListener(this, serieItem, story, characters, motions, music, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** After a rewarded ad: the episode plays. */
    public void continueAfterAd(MediaItem2 item, MediaItem3 serieItem) {
        startPlayback(item, serieItem);
    }

    /** The rewarded ad was closed (SerieFullScreenCallback): it shows once, so the next one loads. */
    public void onFullScreenAdDismissed() {
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        ads.AdmobRewardedLoad.load(this, settingsManager.getSettings().getAdUnitId(), ad -> rewardedAd = ad);
    }

    /**
     * Plays the episode's link in the app's player (player dialog off); from the play button (no
     * episode item) the picked server of the listed episode.
     */
    public static void startPlayer(SerieDetailsActivity activity, MediaItem2 item, SourceList sources, MediaItem3 serieItem) {
        if (item == null) {
            Season episode = sources.getSeasons().get(0);
            ViewUtils.playSerieEpisode(activity, episode.getVideos().get(activity.selectedServer).getLink(), episode, activity.settingsManager);
            return;
        }
        playStream(activity, item.getLink(), item, sources, serieItem);
    }

    /** Plays url as an episode of serieItem. */
    public static void playStream(SerieDetailsActivity activity, String url, MediaItem2 item, SourceList sources, MediaItem3 serieItem) {
        ViewUtils.playSerieEpisode(activity, url, item, activity.settingsManager);
    }

    /** Posts a comment on this series; the comments are then loaded again. */
    public void submitComment(EditText input, String id, RecyclerView recyclerView) {
        ViewUtils.submitComment(this, authManager.getUser() != null && authManager.getUser().getToken() != null, input,
                text -> apiClient.apiService.addSeriesComment(text, id), () -> {
                    commentsViewModel.loadComments(Integer.parseInt(id));
                    ViewUtils.scrollToLast(recyclerView, commentsAdapter);
                }, "SerieDetailsActivity");
    }

    /** The one-time Cast hint on the toolbar's cast item; the dismiss listener lets go of it. */
    public void showIntroductoryOverlay() {
        if (castMenuItem == null) {
            castMenuItem = binding.toolbar.getMenu().add(R.string.cast_button);
        }
        introductoryOverlay = ViewUtils.showCastHint(this, introductoryOverlay, castMenuItem, new com.appodeal.ads.services.adjust.ActionDispatcher(this, 0));
    }

    /** The episode being started from this screen: the activity, the episode and its series. */
    public static final class SerieDetailsActivityState {
        public final SerieDetailsActivity activity;
        /** The same activity under the name the quality lists read. */
        public final SerieDetailsActivity serieDetailsActivity;
        public final MediaItem2 item;
        public final MediaItem3 tracker;

        public SerieDetailsActivityState(SerieDetailsActivity activity, MediaItem2 item, MediaItem3 tracker) {
            this.activity = activity;
            this.serieDetailsActivity = activity;
            this.item = item;
            this.tracker = tracker;
        }

        /** Sends url to the connected cast device. */
        public void castStream(SourceList sources, String url) {
            ViewUtils.castStream(activity, url, item, activity.settingsManager);
        }
    }

    /** Resume status of the series from the server: the resume layout shows when one exists. */
    public static final class StatusObserver implements Observer<Object> {
        private final SerieDetailsActivity activity;

        public StatusObserver(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object status) {
            activity.binding.resumeLayout.setVisibility(status != null ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.resumeLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /** Result of adding the series to the online favourites. */
    public static final class AddFavoriteObserver implements Observer<Object> {
        private final SerieDetailsActivity activity;

        public AddFavoriteObserver(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            // The local My List, which the drawer shows, keeps the series too.
            new com.applovin.exoplayer2.a.d_2(8, activity.viewModel, activity.serie).run();
        }

        @Override
        public void onError(Throwable e) {
            Log.e("SerieDetailsActivity", "favourite not added", e);
        }

        @Override
        public void onComplete() {
        }
    }

    /** Result of removing the series from the online favourites. */
    public static final class RemoveFavoriteObserver implements Observer<Object> {
        private final SerieDetailsActivity activity;

        public RemoveFavoriteObserver(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            activity.viewModel.removeFromWatchlist(activity.serie);
        }

        @Override
        public void onError(Throwable e) {
            Log.e("SerieDetailsActivity", "favourite not removed", e);
        }

        @Override
        public void onComplete() {
        }
    }
}
