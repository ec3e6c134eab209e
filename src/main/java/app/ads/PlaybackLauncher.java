package app.ads;

import db.PlaybackRequest;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import managers.AuthManager;
import media.MediaItem3;
import settings.SettingsManager;

/**
 * Host of the titles listed inside the player: it shows the ad a title needs and then plays the
 * title in the player. Its ad listeners and click handlers reach it as owner, launcher,
 * coordinator, outer or this$0.
 */
public final class PlaybackLauncher {
    public final Context context;
    public final ItemClickListener playerHost;
    /** The account whose subscription decides whether ads are shown. */
    public final AuthManager activity;
    public final SettingsManager settingsManager;
    public final SettingsManager preferences;
    public final SettingsManager settings;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxInterstitialAd appLovinAd;
    public MaxInterstitialAd adsLoader;
    public Interstitial appnextInterstitial;
    /** Name of the category the listed titles come from. */
    public String categoryName;
    /** Resolver of the host link of the title being started, while it works. */
    public extractor.ActionCallback linkResolver;
    public String requestExtra;
    public String subtitle;

    public PlaybackLauncher(EasyPlexMainPlayer player) {
        this.context = player;
        this.playerHost = player;
        this.activity = player.mediaRepository;
        this.settingsManager = player.settingsManager;
        this.preferences = player.settingsManager;
        this.settings = player.settingsManager;
        this.maxInterstitialAd = player.maxInterstitialAd;
        this.appLovinAd = player.maxInterstitialAd;
        this.adsLoader = player.maxInterstitialAd;
    }

    /** Plays the title in the player (after its ad). */
    public void startPlayback(MediaItem3 media) {
        ((EasyPlexMainPlayer) context).loadStream(media);
    }

    /** Plays url, a source picked for media, in the player. */
    public void play(MediaItem3 media, String url) {
        ((EasyPlexMainPlayer) context).playMedia(PlaybackRequest.create(media.getId(), null, null, media.getType(),
                media.getTitle(), url, media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                media.getPremium(), null, media.getBackdrop(), null, null, null, null, media.getTitle(), 0f, null, null, null));
    }

    public void startStream(MediaItem3 media) {
        startPlayback(media);
    }

    /** Click handler of a listed title. */
    public static final class ClickHandler {
        public final PlaybackLauncher coordinator;
        public final PlaybackLauncher outer;

        public ClickHandler(PlaybackLauncher launcher) {
            this.coordinator = launcher;
            this.outer = launcher;
        }
    }

    /** State of a listed title's stream choice. */
    public static final class LaunchState {
        public final PlaybackLauncher outer;

        public LaunchState(PlaybackLauncher launcher) {
            this.outer = launcher;
        }
    }

    /** Reward listener of a listed title's "watch to unlock" ad. */
    public static final class RewardEarnedListener {
        public final PlaybackLauncher launcher;
        public final PlaybackLauncher outer;

        public RewardEarnedListener(PlaybackLauncher launcher) {
            this.launcher = launcher;
            this.outer = launcher;
        }
    }

    /**
     * Receives the links the resolver found for an episode stream and plays the first one in the
     * player, with the request a direct link of the same episode gets.
     */
    public static final class ResolveCallback implements extractor.ActionCallback.QualityCallback {
        public final PlaybackLauncher launcher;
        private final MediaItem3 media;
        private final String server;
        private final String episodeTitle;
        private final String episodePoster;
        private final Integer episodeCode;
        private final String seasonNumber;
        private final String currentEpisodeId;
        private final String seasonId;
        private final String episodeName;
        private final String currentSeason;
        private final String episodeId;
        private final int hls;
        private final String mediaTitle;
        private final Integer introStart;
        private final Integer introEnd;
        private final float rating;
        private final String drmUuid;
        private final String drmLicenseUri;
        private final int drm;

        public ResolveCallback(PlaybackLauncher launcher, MediaItem3 media, String server, String episodeTitle,
                String episodePoster, Integer episodeCode, String seasonNumber, String currentEpisodeId, String seasonId,
                String episodeName, String currentSeason, String episodeId, int hls, String mediaTitle, Integer introStart,
                Integer introEnd, float rating, String drmUuid, String drmLicenseUri, int drm) {
            this.launcher = launcher;
            this.media = media;
            this.server = server;
            this.episodeTitle = episodeTitle;
            this.episodePoster = episodePoster;
            this.episodeCode = episodeCode;
            this.seasonNumber = seasonNumber;
            this.currentEpisodeId = currentEpisodeId;
            this.seasonId = seasonId;
            this.episodeName = episodeName;
            this.currentSeason = currentSeason;
            this.episodeId = episodeId;
            this.hls = hls;
            this.mediaTitle = mediaTitle;
            this.introStart = introStart;
            this.introEnd = introEnd;
            this.rating = rating;
            this.drmUuid = drmUuid;
            this.drmLicenseUri = drmLicenseUri;
            this.drm = drm;
        }

        @Override
        public void onResult(java.util.ArrayList<streams.StreamLink> links, boolean multipleQualities) {
            if (links == null || links.isEmpty()) {
                onError();
                return;
            }
            db.PlaybackRequest request = db.PlaybackRequest.create(media.getId(), null, server, "1", episodeTitle,
                    links.get(0).url, episodePoster, null, episodeCode, seasonNumber, currentEpisodeId, seasonId,
                    episodeName, currentSeason, null, episodeId, media.getPremium(), hls, media.getBackdropPath(),
                    mediaTitle, introStart, introEnd, null, media.getTitle(), rating, drmUuid,
                    drmLicenseUri, drm);
            ((EasyPlexMainPlayer) launcher.context).playMedia(request);
        }

        @Override
        public void onError() {
            android.widget.Toast.makeText(launcher.context,
                    com.welredor.app.R.string.stream_is_currently_not_available_for_this_media,
                    android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
