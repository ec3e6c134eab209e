package com.welredor.app.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.AnimeViewModel;
import com.welredor.app.ui.viewmodels.LoginViewModel;

import app.managers.TokenManager;
import app.ui.listeners.EpisodeListAdapter;
import bd.CastAdapter;
import comments.CommentsAdapter;
import content.SourceList;
import databinding.ActivityAnimeDetailBinding;
import db.MediaDatabase;
import details.SourceAdapter;
import entities.CachedItem;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.AuthManager;
import managers.PremiumPlayback;
import managers.Settings2;
import media.MediaItem3;
import models.MediaItem2;
import network.ApiClient;
import repositories.ApiService;
import repository.AuthRepository;
import repository.CacheRepository;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The anime details screen. It reads the anime from the "movie" extra and loads it;
 * app.ui.listeners.LiveDataObserver2 kind 0 fills the screen. Its server spinner
 * (AnimeSelectionListener) lists the episodes of the chosen group.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
    public static int STATE;
    public static int REQUEST_CODE;
    public static int requestCode;
    public static int INITIAL_STATE;

    public ActivityAnimeDetailBinding binding;
    public SettingsManager settingsManager;
    /** The same settings under the name the download checks use. */
    public SettingsManager configProvider;
    public AuthManager authManager;
    /** The same user store under the names the premium gate reads. */
    public AuthManager subscriptionStatus;
    public AuthManager subscriptionManager;
    public AuthManager userManager;
    public TokenManager tokenManager;
    public PremiumPlayback adManager;
    public PremiumPlayback premiumTracker;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public ApiService repository;
    public MediaRepository mediaRepository;
    public AnimeViewModel animeViewModel;
    /** The same view model under the name the comments and reviews paths use. */
    public AnimeViewModel viewModel;
    public LoginViewModel loginViewModel;
    /** The loaded anime; LiveDataObserver2 kind 0 renders it. */
    public final MutableLiveData<MediaItem3> details = new MutableLiveData<>();

    public MediaItem3 item;
    public CachedItem cachedItem;
    public String currentSubtitle;
    public String externalId;
    public String userAgent;
    public boolean verified;
    public boolean hasAccess;
    public boolean isFavorite;
    public boolean useLocalCast;
    public boolean episodesLoaded;

    public CastAdapter castAdapter;
    public CommentsAdapter commentsAdapter;
    public EpisodeListAdapter episodesAdapter;
    public SourceAdapter sourceAdapter;
    /** The related animes row. */
    public SourceAdapter listHelper;
    /** Layout options of the related row (horizontal list, no reverse). */
    public int primaryOption = RecyclerView.HORIZONTAL;
    public int secondaryOption;
    public MaxNativeAdLoader maxNativeAdLoader;
    /** The same loader under the name the native ad listener uses. */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /** The AdMob native ad shown in adViewContainer (nativeAd is the AppLovin one). */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    public IntroductoryOverlay introductoryOverlay;
    /** The toolbar's cast item the Cast hint points at, added on the first hint. */
    public android.view.MenuItem castMenuItem;
    /** Shows the Cast hint when Cast devices come in reach. */
    public final com.google.android.gms.cast.framework.CastStateListener castStateListener = new com.applovin.exoplayer2.a.l_2(this, 0);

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnimeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        settingsManager = new SettingsManager(this);
        configProvider = settingsManager;
        authManager = new AuthManager(this);
        subscriptionStatus = authManager;
        subscriptionManager = authManager;
        userManager = authManager;
        tokenManager = new TokenManager(this);
        adManager = new PremiumPlayback(tokenManager);
        premiumTracker = adManager;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences = preferences;
        // The purchase-code check of the home screen stores "brx" only when the codes match.
        verified = getSharedPreferences(SettingsManager.PREFS_NAME, MODE_PRIVATE).getString("brx", null) != null;
        hasAccess = verified;
        userAgent = settingsManager.getSettings().getUserAgent();
        ApiClient apiClient = ApiClient.create(this);
        MediaDatabase database = MediaDatabase.getInstance(this);
        repository = new ApiService(apiClient.apiService, database, settingsManager);
        mediaRepository = new MediaRepository(apiClient.apiService, database, settingsManager);
        CacheRepository cacheRepository = new CacheRepository(apiClient.apiService, database, settingsManager);
        AuthRepository authRepository = new AuthRepository(apiClient.apiService, new Settings2(this), authManager);
        ViewModelProvider provider = LoginViewModel.provider(this, authRepository, () -> new AnimeViewModel(mediaRepository, cacheRepository, settingsManager));
        animeViewModel = provider.get(AnimeViewModel.class);
        viewModel = animeViewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        sourceAdapter = new SourceAdapter(AnimeDetailsActivity.class);
        listHelper = sourceAdapter;
        binding.sourcesRecycler.setLayoutManager(new LinearLayoutManager(this, primaryOption, false));
        binding.sourcesRecycler.setAdapter(listHelper);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.castRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        item = getIntent().getParcelableExtra("movie");
        if (item != null) {
            externalId = item.getExternalId() != null ? String.valueOf(item.getExternalId()) : null;
            details.observe(this, new app.ui.listeners.LiveDataObserver2(this, 0));
            // The review dialog (ClickHandler kind 0) and the comments (ActionClickListener kind 0).
            details.observe(this, anime -> {
                binding.reviewButton.setOnClickListener(new app.ui.listeners.ClickHandler(0, this, anime));
                binding.commentsButton.setOnClickListener(new app.ui.listeners.ActionClickListener(0, this, anime));
                // The loading view gives way to the content (MultiDispatchRunnable kind 11), as on the movie screen.
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new androidx.activity.MultiDispatchRunnable(this, 11), 200);
            });
            // AnimeViewModel has no loader of the anime itself, so the screen asks for it.
            animeViewModel.compositeDisposable.add(apiClient.apiService.getAnimeShow(item.getId(), purchaseCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(details::setValue, error -> Log.e("AnimeDetailsActivity", "anime not loaded", error)));
        }
    }

    /** The stored settings' purchase code, else the configured one while the settings carry none. */
    private String purchaseCode() {
        String code = settingsManager.getSettings().code;
        return code != null ? code : utils.AppConfig.CODE;
    }

    /** The episode list of the picked server group is attached: the screen scrolls to it. */
    public void onEpisodesReady() {
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
    }

    /** Plays episode of anime. */
    public void playEpisode(MediaItem2 episode, MediaItem3 anime) {
        startStream(this, episode.getLink(), episode, null, anime);
    }

    /** After a Unity rewarded ad: episode of anime plays. */
    public void openStream(MediaItem3 anime, MediaItem2 episode) {
        playEpisode(episode, anime);
    }

    /** After a rewarded ad: the picked entry of anime plays from its own link. */
    public void startPlayback(MediaItem3 entry, MediaItem3 anime) {
        String link = entry.getLink();
        if (link == null || link.isEmpty()) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.openEntryStream(this, link, entry, settingsManager);
    }

    /** After an AdMob rewarded ad: the episode plays. */
    public void showAdmobRewardedAd(MediaItem2 episode, MediaItem3 anime) {
        playEpisode(episode, anime);
    }

    /** After a Facebook rewarded ad: the episode plays. */
    public void showFacebookRewardedAd(MediaItem2 episode, MediaItem3 anime) {
        playEpisode(episode, anime);
    }

    /** A rating was sent: the anime is loaded again, with its new rating. */
    public void refreshRatings() {
        if (item != null) {
            ApiClient apiClient = ApiClient.create(this);
            animeViewModel.compositeDisposable.add(apiClient.apiService.getAnimeShow(item.getId(), purchaseCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(details::setValue, error -> Log.e("AnimeDetailsActivity", "anime not loaded", error)));
        }
    }

    /** A review was sent: the comments are loaded again. */
    public void refreshReviews() {
        if (item != null) {
            animeViewModel.loadComments(Integer.parseInt(item.getId()));
        }
    }

    /** The one-time Cast hint on the toolbar's cast item; the dismiss listener lets go of it. */
    public void onCastDevicesAvailable() {
        if (castMenuItem == null) {
            castMenuItem = binding.toolbar.getMenu().add(R.string.cast_button);
        }
        introductoryOverlay = ViewUtils.showCastHint(this, introductoryOverlay, castMenuItem, new com.applovin.exoplayer2.a.g0_2(this, 0));
    }

    /** Plays url as episode of anime in the app's player. */
    public static void startStream(AnimeDetailsActivity activity, String url, MediaItem2 episode, SourceList sources, MediaItem3 anime) {
        if (url == null || url.isEmpty()) {
            Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        ViewUtils.playAnimeEpisode(activity, url, episode, activity.settingsManager);
    }

    public static void openStream(AnimeDetailsActivity activity, String url, MediaItem2 episode, SourceList sources, MediaItem3 anime) {
        startStream(activity, url, episode, sources, anime);
    }

    public static void loadStream(AnimeDetailsActivity activity, String url, MediaItem2 episode, SourceList sources, MediaItem3 anime) {
        startStream(activity, url, episode, sources, anime);
    }

    public static void startStreaming(AnimeDetailsActivity activity, String url, MediaItem2 episode, SourceList sources, MediaItem3 anime) {
        startStream(activity, url, episode, sources, anime);
    }

    /** The owner of an episode's player sheet: it reaches this screen as animeDetailsActivity / activity. */
    public static class StreamCallback {
        public final AnimeDetailsActivity animeDetailsActivity;
        public final AnimeDetailsActivity activity;

        public StreamCallback(AnimeDetailsActivity activity) {
            this.animeDetailsActivity = activity;
            this.activity = activity;
        }
    }

    /** The same owner, as the episode chooser knows it. */
    public static final class EpisodeListener extends StreamCallback {
        public EpisodeListener(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** The owner of the external-player choice. */
    public static final class SourceCallback {
        public final AnimeDetailsActivity activity;

        public SourceCallback(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** The anime's comments from the server go to the view model, whose observers show them. */
    public static final class CommentsObserver implements Observer<SourceList> {
        private final AnimeDetailsActivity activity;

        public CommentsObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
            activity.animeViewModel.compositeDisposable.add(d);
        }

        @Override
        public void onNext(SourceList comments) {
            activity.animeViewModel.comments.setValue(comments);
        }

        @Override
        public void onError(Throwable e) {
            Log.e("AnimeDetailsActivity", "comments not loaded", e);
        }

        @Override
        public void onComplete() {
        }
    }
}
