/*
 * Paged RecyclerView adapter that shows poster rows in the player's movie list and plays the
 * tapped title. The first bind after a reset prepares an interstitial from whichever ad network
 * the settings name, guarded by adsLoaded; detaching clears that flag and Appodeal state.
 * playMovie hides the list, resets the player and fetches full details for the title. It then uses
 * the first season's first episode and first video, and either opens an embed screen, runs the
 * link through an extractor, or builds a PlaybackRequest and plays it directly.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.Objects;

import bindings.RowPlayerMoviesListBinding;
import db.PlaybackRequest;
import io.reactivex.disposables.Disposable;
import extractor.ActionCallback;
import app.ui.listeners.ClickDispatcher;
import mainthread.MainThreadScheduler;
import settings.SettingsManager;
import managers.AdManager;
import managers.Settings2;
import media.MediaItem3;
import observers.CallbackWrapper;
import androidx.paging.PagedListAdapter;
import controller.PlayerActivityApi;
import repositories.ApiService;
import repository.CacheRepository;
import schedulers.SchedulerProvider;
import subtitles.Subtitle;
import utils.AppConfig;
import utils.ViewUtils;

public final class PlayerMoviesAdapter extends PagedListAdapter {

    /**
     * Two items are the same entry when their ids match and unchanged when equals holds, so a
     * refreshed item with the same id is rebound in place rather than inserted as a new row.
     */
    public static final DiffUtil.ItemCallback<MediaItem3> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem3>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(@NonNull MediaItem3 obj, @NonNull MediaItem3 obj2) {
            return obj.equals(obj2);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull MediaItem3 obj, @NonNull MediaItem3 obj2) {
            return obj.getId().equals(obj2.getId());
        }
    };

    /**
     * Subtitle URL taken from the last details response and passed into the direct-play request.
     */
    public String subtitle;
    /**
     * Request most recently sent to the player on the direct-play path.
     */
    public PlaybackRequest selectedMedia;

    public final Context context;

    public final ItemClickListener playerHost;

    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial interstitialAd;

    public ActionCallback qualityHelper;

    /**
     * Guards ad setup so it runs once per reset instead of on every bind; it is cleared when the
     * list detaches, when any row view detaches and when a movie is played.
     */
    public boolean adsLoaded = false;

    public final AdManager settings;

    public final SettingsManager preferences;

    public final Settings2 config;

    public final ApiService repository;

    public final CacheRepository downloadRepository;

    public PlayerMoviesAdapter(EasyPlexMainPlayer context, ItemClickListener playerHost, AdManager settings, SettingsManager preferences,
                               Settings2 config, ApiService repository, CacheRepository downloadRepository){
        super(DIFF_CALLBACK);
        this.context = context;
        this.playerHost = playerHost;
        this.settings = settings;
        this.preferences = preferences;
        this.config = config;
        this.repository = repository;
        this.downloadRepository = downloadRepository;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MovieViewHolder movieHolder = (MovieViewHolder) holder;
        // Paged lists can hold null placeholders; requireNonNull makes a placeholder position fail
        // here rather than later.
        final MediaItem3 movie = Objects.requireNonNull((MediaItem3) getItem(position));
        PlayerMoviesAdapter outer = movieHolder.outer();
        ViewUtils.loadImage(outer.context, movieHolder.binding.movieImage, movie.getPosterPath());
        // Only the first bind after a reset sets up ads. The network is chosen by comparing the
        // configured name with string resources; an unknown name loads nothing but still sets the
        // flag.
        if (!outer.adsLoaded) {
            SettingsManager settings = outer.preferences;
            String adName = settings.getSettings().getDefaultNetworkAds();
            if (outer.context.getString(R.string.vungle).equals(adName)) {
                Vungle.loadAd(settings.getSettings().getVungleInterstitialId(), new VungleEmptyLoadListener());
            } else if (outer.context.getString(R.string.applovin).equals(adName)) {
                // Any earlier MAX interstitial is destroyed before a new one replaces it in the
                // field.
                if (outer.maxInterstitialAd != null) outer.maxInterstitialAd.destroy();
                outer.maxInterstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) outer.context);
                outer.maxInterstitialAd.loadAd();
            }else if (outer.context.getString(R.string.appnext).equals(adName)) {
                Appnext.init(outer.context);
                outer.interstitialAd = new Interstitial(outer.context, settings.getSettings().getAppnextPlacementId());
                outer.interstitialAd.loadAd();
            }else if (outer.context.getString(R.string.ironsource).equals(adName) && settings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) outer.context, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            }else if (outer.context.getString(R.string.appodeal).equals(adName) && settings.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) outer.context, settings.getSettings().getAppodealAppKey(),
                        Appodeal.INTERSTITIAL);
            }
            outer.adsLoaded = true;
        }
        ClickDispatcher listener = new ClickDispatcher(14, movieHolder, movie);
        movieHolder.binding.rootLayout.setOnClickListener(listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToParent false leaves adding the row view to RecyclerView, as it
        // requires.
        RowPlayerMoviesListBinding itemBinding = RowPlayerMoviesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MovieViewHolder(itemBinding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Clearing the flag and the Appnext interstitial makes the next bind prepare ads again;
        // Appodeal.destroy is called for each of the three codes listed.
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The same reset runs whenever any single row leaves the window, so scrolling a row off
        // screen also forces ad setup on the next bind.
        adsLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * this$0, outer, adapter and outer() all refer to the same enclosing adapter.
         */
        public final PlayerMoviesAdapter this$0 = PlayerMoviesAdapter.this;

        public static final int VIEW_TYPE = 0;

        public final RowPlayerMoviesListBinding binding;
        public final PlayerMoviesAdapter outer = PlayerMoviesAdapter.this;
        public final PlayerMoviesAdapter adapter = PlayerMoviesAdapter.this;

        public MovieViewHolder(RowPlayerMoviesListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Starts playback of a title. The flag reset lets ads be set up again on the next bind.
         * The list, the current player state and the overlays are cleared before the details
         * request is sent.
         */
        public final void playMovie(MediaItem3 movie) {
            PlayerMoviesAdapter outer = outer();
            outer.adsLoaded = false;
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) outer.playerHost;
            mainPlayer.binding.moviesListLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) outer.context).resetPlayer();
            ((EasyPlexMainPlayer) outer.context).hideOverlays();
            // Details are fetched on the IO scheduler with the API token from settings and
            // delivered on the main thread, where onNext makes its UI calls.
            outer.repository.api.getAnimeById(movie.getApiId(), outer.repository.settingsManager.getSettings().getApiToken())
                    .subscribeOn(SchedulerProvider.io).observeOn(MainThreadScheduler.mainThread()).subscribe(new PlayCallback(movie) {
                @SuppressLint("StaticFieldLeak")
                @Override
                public final void onNext(@NonNull MediaItem3 detailsObserver) {
                    final MediaItem3 movie = detailsObserver;
                    // Everything below reads the first season, its first episode and that
                    // episode's first video; an empty list at any of these levels throws
                    // IndexOutOfBoundsException inside onNext.
                    final String serverName = String.valueOf(movie.getSeasons().get(0).getId());
                    final Integer rating = com.amazon.device.ads.y_2.c(movie.getSeasons().get(0).getEpisodes().get(0));
                    final String title = movie.getSeasons().get(0).getEpisodes().get(0).getName();
                    final String summary = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                    final String label = movie.getSeasons().get(0).getSeasonNumber();
                    final String description = movie.getSeasons().get(0).getSeasonNumber();
                    final String episode = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                    final String overview = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                    final String genres = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
                    // Single-digit seasons get a leading zero. For example, season "1", episode 3, name "Pilot"
                    // gives "S01E3 : Pilot", and season "12" gives "S12E3 : Pilot".
                    final String year = (String.valueOf(movie.getSeasons().get(0).getSeasonNumber()).length() < 2 ? "S0" : "S") + movie.getSeasons().get(0).getSeasonNumber() + "E"+movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : "+ movie.getSeasons().get(0).getEpisodes().get(0).getName();
                    final String link = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                    final String adsLink = ((PlayerActivityApi) (((EasyPlexMainPlayer) outer().context).getPlayerController())).getAdsLink();
                    final Integer link_id = movie.getSeasons().get(0).getEpisodes().get(0).getIntroStart();
                    final Integer adIndex = movie.getSeasons().get(0).getEpisodes().get(0).getIntroEnd();
                    final int duration = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
                    // The vote average arrives as a string and is parsed, so a non-numeric value
                    // throws NumberFormatException.
                    final float score = Float.parseFloat(movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                    final int drm = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm();
                    final String preview = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmUuid();
                    final String iframeLinks = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmLicenseUri();
                    // Each subtitle overwrites the last, so only the final URL is kept. An empty
                    // list leaves no subtitle.
                    outer().subtitle = null;
                    for (Subtitle subtitle_link : movie.getSubtitles()) {
                        outer().subtitle = subtitle_link.getUrl();
                    }
                    PlayerMoviesAdapter outer = outer();
                    // The first video's flags choose the path. embed == 1 opens EmbedActivity with
                    // the link; otherwise supportedHosts == 1 runs the extractor, and any other
                    // combination plays the link directly.
                    if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                        Intent intent = new Intent(outer.context, EmbedActivity.class);
                        intent.putExtra("link", link);
                        outer.context.startActivity(intent);
                    } else if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                        outer.qualityHelper = new ActionCallback(outer.context);
                        SettingsManager settings = outer.preferences;
                        // extraToken is replaced only when an extractor config exists and m
                        // returns false for these settings; otherwise its earlier static value
                        // carries over to this extraction.
                        if (settings.getSettings().getExtractorConfig() != null && !androidx.appcompat.widget.m1_2.m(settings)) {
                            ActionCallback.extraToken = androidx.appcompat.widget.j1_2.e(settings, outer.qualityHelper);
                        }
                        // baseToken is static, so every ActionCallback shares this value.
                        ActionCallback.baseToken = AppConfig.token;
                        // The result handler receives the episode metadata gathered above, and
                        // extract is called only after the handler is attached, so the result has
                        // a receiver.
                        outer.qualityHelper.callback = new QualityResultHandler(this, genres, year, overview, rating, label,
                                episode, serverName, title, description, summary, duration, adsLink, link_id, adIndex,
                                score, preview, iframeLinks, drm);
                        outer.qualityHelper.extract(link);
                    } else {
                        // Direct path: the request combines the metadata with outer.subtitle,
                        // already set by the loop above, and is kept in selectedMedia before being
                        // played.
                        PlaybackRequest mediaItem = PlaybackRequest.create(movie.getId(), null, genres, "anime", year, link,
                                overview, null, rating, label, episode, serverName,
                                title, description, null, summary,
                                movie.getPremium(), duration, null, adsLink, link_id, adIndex,
                                outer.subtitle, movie.getStreamType(), score, preview, iframeLinks, drm);
                        outer.selectedMedia = mediaItem;
                        ((EasyPlexMainPlayer) outer.context).playMedia(mediaItem);
                    }
                }

                // Subscription and completion are ignored. After a failure the list is shown
                // again and the player stays reset.
                @Override
                public final void onSubscribe(@NonNull Disposable d) {

                }
                @Override
                public final void onError(Throwable e) {
                    ((EasyPlexMainPlayer) outer().playerHost).binding.moviesListLayout.setVisibility(View.VISIBLE);
                }
                @Override
                public final void onComplete() {

                }
            });
        }

        final PlayerMoviesAdapter outer() {
            return PlayerMoviesAdapter.this;
        }
        /**
         * Observer base that ties the callback to this holder and keeps the tapped item; onNext
         * works from the fetched details rather than this stored item.
         */
        public abstract class PlayCallback implements CallbackWrapper<MediaItem3> {
            public final MovieViewHolder holder = MovieViewHolder.this;
            public final MediaItem3 item;
            PlayCallback(MediaItem3 item) { this.item = item; }
        }
    }
}
