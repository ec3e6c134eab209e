package com.welredor.app.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.LoginViewModel;
import com.welredor.app.ui.viewmodels.MovieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ad.MovieDetailsObserver;
import ad.ServerSelectListener;
import bd.CastAdapter;
import comments.CommentsAdapter;
import databinding.ActivityMovieDetailBinding;
import db.MediaDatabase;
import details.SourceAdapter;
import downloads.DownloadItem;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdManager;
import managers.AuthManager;
import managers.PremiumPlayback;
import managers.Settings2;
import media.MediaItem3;
import media.SourceLoader;
import network.ApiClient;
import repository.AuthRepository;
import linkadapters.DownloadLinksAdapter;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The movie details screen. It reads the movie from the "movie" extra, loads its details through
 * MovieDetailViewModel, and LiveDataDispatcher kind 7 fills the screen and wires its buttons.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    public static int STATE_FLAG;
    public static int initialFlag;
    public static int REQUEST_CODE;
    public static int STATE;
    public static int TRAILER_ID;

    public ActivityMovieDetailBinding binding;
    public SettingsManager settingsManager;
    /** The same settings under the name the download checks use. */
    public SettingsManager configProvider;
    public AuthManager authManager;
    /** The same user store under the names the premium gate reads. */
    public AuthManager userManager;
    public AuthManager adsMode;
    public AdManager sessionManager;
    public AdManager adsManager;
    /** Runs before a premium title plays for a subscriber. */
    public PremiumPlayback adManager;
    public SharedPreferences preferences;
    public MediaRepository repository;
    public MediaRepository mediaRepository;
    /** Local download progress of the movie. */
    private repositories.ApiService downloads;
    public MovieDetailViewModel viewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public LoginViewModel loginViewModel;

    /** The movie of the extra, and the same item under the names the observers read. */
    public MediaItem3 media;
    public MediaItem3 movie;
    public MediaItem3 movieDetail;
    public String mediaGenre;
    public SourceLoader sourceLoader;
    public boolean isVerified;
    public boolean vpnDetected;
    public boolean inFavorite;

    public CastAdapter castAdapter;
    public SourceAdapter sourceAdapter;
    public CommentsAdapter commentsAdapter;
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    /** The toolbar's cast item the Cast hint points at, added on the first hint. */
    public android.view.MenuItem castMenuItem;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextAd;
    public RewardedAd rewardedAd;
    public CountDownTimer streamTimer;
    public CountDownTimer downloadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMovieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        settingsManager = new SettingsManager(this);
        configProvider = settingsManager;
        authManager = new AuthManager(this);
        userManager = authManager;
        adsMode = authManager;
        sessionManager = new AdManager(this);
        adsManager = sessionManager;
        preferences = getSharedPreferences(SettingsManager.PREFS_NAME, MODE_PRIVATE);
        // The purchase-code check of the home screen stores "brx" only when the codes match.
        isVerified = getSharedPreferences(SettingsManager.PREFS_NAME, MODE_PRIVATE).getString("brx", null) != null;
        ApiClient apiClient = ApiClient.create(this);
        repository = new MediaRepository(apiClient.apiService, MediaDatabase.getInstance(this), settingsManager);
        downloads = new repositories.ApiService(apiClient.apiService, MediaDatabase.getInstance(this), settingsManager);
        mediaRepository = repository;
        adManager = new PremiumPlayback(new app.managers.TokenManager(this));
        AuthRepository authRepository = new AuthRepository(apiClient.apiService, new Settings2(this), authManager);
        ViewModelProvider provider = LoginViewModel.provider(this, authRepository, () -> new MovieDetailViewModel(repository, settingsManager));
        viewModel = provider.get(MovieDetailViewModel.class);
        movieDetailViewModel = viewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        sourceAdapter = new SourceAdapter();
        binding.recyclerViewCast.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (getString(R.string.admob).equals(settingsManager.getSettings().getAdNetwork())) {
            ads.AdmobRewardedLoad.load(this, settingsManager.getSettings().getAdmobRewardId(), ad -> rewardedAd = ad);
        }

        media = getIntent().getParcelableExtra("movie");
        movie = media;
        movieDetail = media;
        if (media != null) {
            viewModel.details.observe(this, new app.ui.listeners.LiveDataDispatcher(this, 7));
            // The review dialog (ClickHandler kind 7) rates the loaded movie.
            viewModel.details.observe(this, movie -> binding.buttonReview.setOnClickListener(new app.ui.listeners.ClickHandler(7, this, movie)));
            viewModel.loadDetails(Integer.parseInt(media.getId()));
            // The related titles fill movieState, which LiveDataDispatcher kind 7 observes (p_2 kind 5).
            viewModel.loadRelateds(Integer.parseInt(media.getId()));
        }
    }

    /** Shows the Cast hint when Cast devices come in reach (g0_2 calls showIntroductoryOverlay). */
    public final com.google.android.gms.cast.framework.CastStateListener castStateListener = new com.applovin.exoplayer2.a.g0_2(this, 0);

    /** The Cast session the server pick goes to, when one is connected. */
    @Override
    protected void onResume() {
        super.onResume();
        castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).addCastStateListener(castStateListener);
    }

    @Override
    protected void onPause() {
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(this).removeCastStateListener(castStateListener);
        super.onPause();
    }

    /** Shows the release date as "MMM d, yyyy"; a date not in yyyy-MM-dd throws. */
    public void setReleaseDate(String releaseDate) throws ParseException {
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            binding.releaseDateText.setVisibility(View.GONE);
            return;
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(releaseDate);
        binding.releaseDateText.setText(new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(date));
        binding.releaseDateText.setVisibility(View.VISIBLE);
    }

    /** Comments, the resume row and the download bar of this movie. */
    public void loadExtras(String id) {
        sessionManager.setMovieId(id);
        viewModel.loadComments(Integer.parseInt(id));
        commentsAdapter = new CommentsAdapter();
        viewModel.movieComments.observe(this, new MovieDetailsObserver(this, 1));
        repository.resumeStore.getResume(Integer.parseInt(id), "movie").observe(this, new app.ui.main.LiveDataObserver(this, 2));
        downloads.getLocalProgress(Integer.parseInt(id)).observe(this, new MovieDetailsObserver(this, 0));
    }

    /** Lists the movie's servers; the choice goes to ServerSelectListener kind 0. */
    public void startStream(MediaItem3 item) {
        List<DownloadItem> items = item.getVideos();
        if (items == null || items.isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        if (items.size() == 1) {
            new ServerSelectListener(this, item, 0).onClick(null, 0);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            DownloadItem entry = items.get(i);
            String name = entry.getLabel() != null ? entry.getLabel() : entry.getServer() != null ? entry.getServer() : entry.getTitle();
            names[i] = name != null ? name : String.valueOf(i + 1);
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(names, new ServerSelectListener(this, item, 0))
                .show();
    }

    /**
     * Offers the rewarded ad that unlocks the stream (watch_to_unlock); the ad's callback opens the
     * player (openRewardedPlayer; with rewarded false, openPlayer downloads instead).
     */
    public void startStreamWithAd(MediaItem3 item, boolean rewarded) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ad.CommentsFragment(this, item, rewarded, dialog));
        dialog.show();
    }

    /** After a rewarded ad: the server list of the movie. */
    public void openRewardedPlayer(MediaItem3 item) {
        startStream(item);
    }

    /** After the rewarded ad of a download (startDownloadAfterAd passes false): the download. */
    public void openPlayer(MediaItem3 item) {
        startDownload(item);
    }

    /** After an ad: the player when rewarded, else the download. */
    public void openPlayer(MediaItem3 item, boolean rewarded) {
        if (rewarded)
            openRewardedPlayer(item);
        else openPlayer(item);
    }

    /** Plays the chosen server in the app's player; a supported host's page is resolved to its first stream first. */
    public void playItemDirect(int position, MediaItem3 item, DownloadItem source, String url) {
        if (source.getSupportedHosts() == null || source.getSupportedHosts() != 1) {
            ViewUtils.playMovie(this, url, item, settingsManager);
            return;
        }
        extractor.ActionCallback resolver = new extractor.ActionCallback(this);
        extractor.ActionCallback.config = utils.AppConfig.resolverConfig;
        resolver.callback = new extractor.ActionCallback.QualityCallback() {
            @Override
            public void onSuccess(ArrayList<streams.StreamLink> links, boolean multipleQualities) {
                ViewUtils.playMovie(MovieDetailsActivity.this, links.get(0).url, item, settingsManager);
            }

            @Override
            public void onError() {
                Toast.makeText(MovieDetailsActivity.this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            }
        };
        resolver.resolve(url);
    }

    /** Cast mode 1: the link goes through the player's proxy. */
    public void playItemViaProxy(int position, MediaItem3 item, DownloadItem source, String url) {
        ViewUtils.playMovieLink(this, url, item, settingsManager);
    }

    /** External-type links open in another app. */
    public void playExternal(MediaItem3 item, int position, DownloadItem source) {
        ViewUtils.playMovieLinkExternally(this, source.getLink(), item, settingsManager);
    }

    /** Sends the link to the connected cast device. */
    public void castItem(MediaItem3 item, String url) {
        ViewUtils.castStream(this, url, item, settingsManager);
    }

    /** Downloads the movie's first stream (of its streams when stream mode is 1, else of its download links). */
    public void startDownload(MediaItem3 item) {
        List<DownloadItem> streams = settingsManager.getSettings().getStreamMode() == 1 ? item.getStreams() : item.getAdsStreams();
        if (streams == null || streams.isEmpty()) {
            return;
        }
        // The link row (ClickHandler kind 9) opens, resolves or downloads the first stream.
        DownloadLinksAdapter links = new DownloadLinksAdapter(this, settingsManager);
        links.media = item;
        new app.ui.listeners.ClickHandler(9, new DownloadLinksAdapter.LinkViewHolder(links), streams.get(0)).onClick(binding.buttonDownload);
    }

    /** The download after the rewarded ad of the watch_to_unlock dialog (ad.CommentsFragment shows it). */
    public void startDownloadAfterAd(MediaItem3 item, boolean rewarded) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ad.CommentsFragment(this, item, rewarded, dialog));
        dialog.show();
    }

    /** Posts a comment on this movie; the comments are then loaded again. */
    public void submitComment(EditText input, String id, RecyclerView recyclerView) {
        ViewUtils.submitComment(this, authManager.getUserAuth() != null && authManager.getUserAuth().getToken() != null, input,
                text -> repository.apiService.addMediaComment(text, id), () -> {
                    viewModel.loadComments(Integer.parseInt(id));
                    ViewUtils.scrollToLast(recyclerView, commentsAdapter);
                }, "MovieDetailsActivity");
    }

    /** The one-time Cast hint on the toolbar's cast item; c_2 lets go of it once dismissed. */
    public void showIntroductoryOverlay() {
        if (castMenuItem == null) {
            castMenuItem = binding.toolbar.getMenu().add(R.string.cast_button);
        }
        introductoryOverlay = ViewUtils.showCastHint(this, introductoryOverlay, castMenuItem, new com.applovin.exoplayer2.e.b.c_2(this, 0));
    }

    /**
     * Web-view playback: the episode_webview dialog stays a few seconds, then the server list of
     * the movie opens.
     */
    public static final class WebStreamTask extends CountDownTimer {
        private final MovieDetailsActivity activity;
        private final Dialog dialog;
        private final MediaItem3 item;
        private boolean pageLoaded;

        public WebStreamTask(MovieDetailsActivity activity, Dialog dialog, MediaItem3 item) {
            super(10000, 1000);
            this.activity = activity;
            this.dialog = dialog;
            this.item = item;
        }

        /** The first tick loads the ad page (the settings' URL, else BASE_URL + "webview"). */
        @Override
        @android.annotation.SuppressLint("SetJavaScriptEnabled")
        public void onTick(long millisUntilFinished) {
            if (pageLoaded) {
                return;
            }
            android.webkit.WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new android.webkit.WebViewClient());
            String url = activity.configProvider.getSettings().getAdWebviewUrl();
            webView.loadUrl(url == null || url.isEmpty() ? utils.AppConfig.BASE_URL + "webview" : url);
            pageLoaded = true;
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            activity.streamTimer = null;
            activity.startStream(item);
        }
    }

    /** Status of the movie (statusCheck 1): layoutStatus shows once the server answers. */
    public static final class ResponseObserver implements Observer<Object> {
        private final MovieDetailsActivity activity;

        public ResponseObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object result) {
            activity.binding.layoutStatus.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.layoutStatus.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }
}
