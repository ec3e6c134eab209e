package controller;

import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;

import db.PlaybackRequest;
import models.MediaItem2;
import settings.SettingsManager;
import utils.AppConfig;

/**
 * State holder of the player screen: what is playing now (the PlaybackRequest the player was
 * started or last switched with) and the values that the list, quality, subtitle and ad listeners
 * copy into the next request. The same values are reached under several getter names, because
 * each listener family names them its own way; each getter says which request value it reads.
 */
public class PlayerActivityApi {
    private final ExoPlayer player;
    private PlaybackRequest media = new PlaybackRequest();

    /** Status line of the player (e.g. "Speed (1.5x)"). */
    public final TextView statusView;

    /** Index of the playing episode in the season's episode list. */
    public final StateValue<Integer> currentEpisode = new StateValue<>(0);
    public final ObservableState<Integer> episodePosition = new ObservableState<>(0);
    public final StateValue<Integer> episodeIndex = new StateValue<>(0);

    public final StateValue<Integer> currentSeasonNumber = new StateValue<>(null);
    public final StateValue<Integer> introStart = new StateValue<>(null);
    public final StateValue<Integer> introEnd = new StateValue<>(null);
    public final StateValue<Float> voteAverage = new StateValue<>(0f);
    public final StateValue<Object> drm = new StateValue<>(null);
    public final StateValue<Integer> startSeconds = new StateValue<>(null);
    public final StateValue<Integer> durationSeconds = new StateValue<>(null);
    public final StateValue<Float> rating = new StateValue<>(0f);
    public final StateValue<Integer> seasonLabel = new StateValue<>(null);
    public final StateValue<String> episodeLabel = new StateValue<>(null);
    public final StateValue<Integer> positionInfo = new StateValue<>(null);
    public final StateValue<String> audioInfo = new StateValue<>(null);
    public final StateValue<String> subtitleInfo = new StateValue<>(null);
    public final StateValue<String> videoInfo = new StateValue<>(null);
    public final StateValue<Object> timeInfo = new StateValue<>(null);
    public final StateValue<Boolean> adShowing = new StateValue<>(false);
    public final StateValue<Boolean> adSkippable = new StateValue<>(false);

    public final ObservableState<String> currentQuality = new ObservableState<>(null);
    public final ObservableState<String> currentSeasonId = new ObservableState<>(null);
    public final ObservableState<String> currentServer = new ObservableState<>(null);
    public final ObservableState<String> currentExternalId = new ObservableState<>(null);
    public final ObservableState<Integer> resumePosition = new ObservableState<>(null);
    public final ObservableState<Object> mediaGenre = new ObservableState<>(null);
    public final ObservableState<Integer> premiumState = new ObservableState<>(null);
    public final ObservableState<Integer> recapState = new ObservableState<>(null);
    public final ObservableState<Float> animeState = new ObservableState<>(0f);
    public final ObservableState<Object> drmState = new ObservableState<>(null);
    public final ObservableState<Integer> streamOption = new ObservableState<>(null);
    public final ObservableState<Integer> playbackOption = new ObservableState<>(null);
    // The values of the playing request that a subtitle reload (androidx.room.p_2 kind 8) carries
    // over into the new request, in the same create() slots.
    public final StateValue<Object> mediaState = new StateValue<>(null);
    public final StateValue<Integer> seasonState = new StateValue<>(null);
    public final StateValue<Integer> episodeState = new StateValue<>(null);
    public final StateValue<Float> qualityState = new StateValue<>(0f);
    public final StateValue<Object> sourceState = new StateValue<>(null);

    /** Indexes of the subtitle and audio tracks picked in the player, and its premium rating. */
    public final ObservableState<Integer> selectedSubtitle = new ObservableState<>(null);
    public final ObservableState<Integer> selectedAudio = new ObservableState<>(null);
    public final ObservableState<Float> premium = new ObservableState<>(0f);

    private String subtitleLanguage;
    private MediaItem2 pendingHistory;

    public PlayerActivityApi(ExoPlayer player, TextView statusView) {
        this.player = player;
        this.statusView = statusView;
    }

    /** Takes over the values of the request that starts playing now. */
    public void bind(PlaybackRequest request) {
        if (request == null) {
            return;
        }
        media = request;
        currentSeasonNumber.set(request.position);
        introStart.set(request.startSeconds);
        introEnd.set(request.endSeconds);
        startSeconds.set(request.startSeconds);
        durationSeconds.set(request.endSeconds);
        voteAverage.set(request.voteAverage);
        rating.set(request.voteAverage);
        animeState.set(request.voteAverage);
        drm.set(request.drm);
        drmState.set(request.drm);
        premiumState.set(request.startSeconds);
        recapState.set(request.endSeconds);
        resumePosition.set(request.position);
        positionInfo.set(request.position);
        mediaGenre.set(request.hls);
        currentSeasonId.set(request.seasonId);
        currentServer.set(request.name);
        currentExternalId.set(request.backdrop);
        seasonLabel.set(request.position);
        episodeLabel.set(request.episodeName);
        streamOption.set(request.startSeconds);
        playbackOption.set(request.endSeconds);
        subtitleInfo.set(request.subtitleUrl);
        audioInfo.set(request.drmUuid);
        videoInfo.set(request.drmLicenseUri);
        timeInfo.set(request.drm);
        mediaState.set(request.hls);
        seasonState.set(request.startSeconds);
        episodeState.set(request.endSeconds);
        qualityState.set(request.voteAverage);
        sourceState.set(request.drm);
    }

    /** Keeps the history record of what started playing, until it is saved. */
    public void submit(MediaItem2 item) {
        pendingHistory = item;
    }

    public MediaItem2 getPendingHistory() {
        return pendingHistory;
    }

    public PlaybackRequest getMedia() {
        return media;
    }

    // Title and ids.
    public String getMediaId() { return media.id; }
    /** What plays now as its resume record names it: the episode when one plays, else the title. */
    public String getCurrentMediaId() { return media.episodeId != null ? String.valueOf(media.episodeId) : media.id; }
    public String getVideoId() { return media.id; }
    /** The season id of what plays: slot 2's, else slot 12's. */
    public String getSeasonId() { return media.getSeasonId(); }
    public String getCurrentSeasonId() { return getSeasonId(); }
    public String getCurrentSeriesId() { return getSeasonId(); }
    public String getMediaServer() { return media.name; }
    public String getCurrentServer() { return media.name; }
    public String getMediaType() { return media.type; }
    public String getCurrentMediaType() { return media.type; }
    public String getMediaName() { return media.mediaName; }
    public String getMediaTitle() { return media.mediaName; }
    public String getName() { return media.mediaName; }
    public String getTitle() { return media.mediaName; }
    public String getCurrentTitle() { return media.mediaName; }
    public String getSerieName() { return media.mediaName; }
    public String getOverview() { return media.mediaName; }
    public String getVideoUrl() { return media.videoUrl; }
    public String getStreamUrl() { return media.videoUrl; }
    public String getMediaPoster() { return media.mediaCover; }
    public String getArtwork() { return media.mediaCover; }
    public String getArtworkUrl() { return media.mediaCover; }
    public String getPosterPath() { return media.mediaCover; }
    public String getImage() { return media.mediaCover; }
    public String getCurrentImage() { return media.mediaCover; }
    public String getCurrentPoster() { return media.mediaCover; }
    public String getCurrentCover() { return media.mediaCover; }
    public String getMediaCover() { return media.mediaCover; }
    /** The subtitle attached to what plays: the file of slot 8, else the pick of slot 23. */
    public String getMediaSubtitle() { return media.subtitleUrl != null ? media.subtitleUrl : media.selectedSubtitle; }
    public String getSubtitleUrl() { return getMediaSubtitle(); }
    public String getCurrentSubtitle() { return getMediaSubtitle(); }

    /** The episode id as text ("null" before an episode plays). */
    public String getEpisodeId() { return String.valueOf(media.episodeId); }
    public String getCurrentEpisodeId() { return String.valueOf(media.episodeId); }
    public Integer getMediaNumber() { return media.episodeId; }
    public String getSeasonName() { return media.seasonName; }
    public String getSeasonTitle() { return media.seasonName; }
    public String getEpisodeName() { return media.episodeName; }
    public String getCurrentEpisodeName() { return media.episodeName; }
    public String getServer() { return media.name; }
    public String getServerId() { return media.name; }
    public String getSourceType() { return String.valueOf(media.selectedSubtitle); }
    /** "1" when the servers of an episode are offered before it plays (the quality picker setting, as the episode strip reads it). */
    public String getMultiServers() { return String.valueOf(new SettingsManager(statusView.getContext()).getSettings().getQualityPicker()); }
    /** The player chosen in the settings (default_media_player). */
    public String getPlayerMode() { return String.valueOf(new SettingsManager(statusView.getContext()).getSettings().getPlayerMode()); }
    /** The duration of what plays, in milliseconds. */
    public String getDuration() { return player == null ? null : String.valueOf(player.getDuration()); }
    public String getReleaseYear() { return media.seasonNumber; }
    public String getSeasonNumber() { return media.seasonNumber; }
    public Integer getMediaPosition() { return media.position; }
    public String getRefererUrl() { return media.episodeIdText; }
    public String getSource() { return media.episodeIdText; }
    public Object getPremium() { return media.premium; }
    /** The premium flag as a number (0 when absent or not a number). */
    public int getMediaPremium() {
        if (media.premium instanceof Number) {
            return ((Number) media.premium).intValue();
        }
        try {
            return media.premium == null ? 0 : Integer.parseInt(String.valueOf(media.premium));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public Object getCurrentPremium() { return media.premium; }
    public String getPlayerState() { return java.util.Objects.toString(media.premium, null); }
    /** The number of the playing episode in its season's list. */
    public Object getEpisodeNumber() { return currentEpisode.get() + 1; }
    public Object getRating() { return media.hls; }
    public String getBackdrop() { return media.backdrop; }
    public String getBackdropPath() { return media.backdrop; }
    public String getCurrentBackdrop() { return media.backdrop; }
    public String getExternalId() { return media.backdrop; }
    public String getCurrentExternalId() { return media.backdrop; }
    public String getTrailerUrl() { return media.backdrop; }
    public String getSerieId() { return media.serieId; }
    public String getTvShowId() { return media.serieId; }
    public String getAdsLink() { return media.serieId; }
    public String getCurrentGenre() { return media.serieId; }
    public String getGenre() { return media.serieId; }
    public String getDescription() { return media.serieId; }
    public String getImdbId() { return media.selectedSubtitle; }
    public String getCurrentStreamType() { return media.title; }
    public String getCurrentQuality() { return currentQuality.c; }
    /** The headers sent with the stream now playing. */
    public String getHeader() { return AppConfig.header; }
    public String getSubtitleLanguage() { return subtitleLanguage; }
    public Integer getIntroEnd() { return media.endSeconds; }
    public Integer getCreditsStart() { return media.endSeconds; }
    public String getCurrentDrmUuid() { return media.drmUuid; }
    public String getCurrentDrmLicenseUri() { return media.drmLicenseUri; }
    // The subtitle reload passes these in the drmUuid and drmLicenseUri slots of create().
    public String getMediaLink() { return media.drmUuid; }
    public String getMediaKind() { return media.drmLicenseUri; }

    /** The User-Agent sent with the stream (the player's, or the app's). */
    public String getUserAgent() {
        return AppConfig.playerUserAgent != null ? AppConfig.playerUserAgent : AppConfig.userAgent;
    }

    public void setSubtitleLanguage(String language) {
        subtitleLanguage = language;
        if (statusView != null && language != null) {
            statusView.setText(language);
        }
    }

    /** Plays or pauses the current media (ads and dialogs pause it). */
    public void setPlaying(boolean playing) {
        if (player != null) {
            player.setPlayWhenReady(playing);
        }
    }

    /** Prepares the current media again, from where it was, after a subtitle was attached. */
    public void reloadMedia() {
        if (player != null) {
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    /** The options menu action: toggles play and pause. */
    public void handleMenuAction() {
        if (player != null) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    /** The reloaded media is loaded: playback goes on. */
    public void onMediaLoaded() {
        setPlaying(true);
    }

    /** The subtitle now attached to the playing media. */
    public void setSubtitle(String url) {
        media.subtitleUrl = url;
        subtitleInfo.set(url);
    }

    public void reloadPlayer() {
        reloadMedia();
    }
}
