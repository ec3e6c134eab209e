/*
 * Starts playback of an episode link picked from a quality dialog. The tapped index selects a
 * StreamLink from servers. Its url is combined with the episode's data at episodeIndex, the series
 * data from the player's controller and the values fixed at construction into one PlaybackRequest.
 * That request is stored on the player and passed to startPlayback.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerQualityTask;

import java.util.ArrayList;

import controller.PlayerActivityApi;
import db.PlaybackRequest;
import streams.StreamLink;
import content.SourceList;

/**
 * Click listener that builds a new {@link PlaybackRequest} for the chosen episode
 * from the selected link and starts playback with it.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {

    /**
     * The player is reached through owner.player; every field below is final and is set when the
     * listener is built.
     */
    public final PlayerQualityTask owner;
    public final String quality;
    public final String serverName;
    public final String subtitle;
    /**
     * Holds StreamLink entries; the tapped row index reads this list directly, so the rows must
     * follow its order.
     */
    public final ArrayList servers;
    public final SourceList episodes;
    public final int episodeIndex;
    public final String referer;
    public final int season;
    public final int episodeNumber;
    public final int quality2;
    public final String subtitleName;
    public final String streamUrl;
    public final int sourceIndex;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        EasyPlexMainPlayer player = owner.player;

        String titleId = ((PlayerActivityApi) player.getPlayerController()).getMediaId();
        String videoLink = ((StreamLink) servers.get(which)).url;
        String posterPath = episodes.getEpisodes().get(episodeIndex).getStillPath();
        String name = episodes.getEpisodes().get(episodeIndex).getName();
        // The season number is read twice and the episode id text is built twice; each pair is
        // passed in two separate argument positions with equal values.
        String seasonNumber = ((PlayerActivityApi) player.getPlayerController()).getSeasonNumber();
        String episodeIdText = String.valueOf(episodes.getEpisodes().get(episodeIndex).getId());
        String currentSeason = ((PlayerActivityApi) player.getPlayerController()).getSeasonNumber();
        String episodeIdText2 = String.valueOf(episodes.getEpisodes().get(episodeIndex).getId());
        String serieName = ((PlayerActivityApi) player.getPlayerController()).getSerieName();
        String externalId = ((PlayerActivityApi) player.getPlayerController()).getExternalId();
        String mediaType = ((PlayerActivityApi) player.getPlayerController()).getMediaType();
        String seasonId = ((PlayerActivityApi) player.getPlayerController()).getSeasonId();
        // The vote average must be numeric text: null or non-numeric text throws here, before any
        // request is built, so playback does not start.
        float voteAverage = Float.parseFloat(episodes.getEpisodes().get(episodeIndex).getVoteAverage());
        // All 28 arguments are positional, so a value in the wrong slot still compiles whenever
        // the types match; the episode id goes in once as a number and twice as text.
        PlaybackRequest mVideoModel = PlaybackRequest.create(
                titleId,
                null,
                quality,
                serverName,
                subtitle,
                videoLink,
                posterPath,
                null,
                episodes.getEpisodes().get(episodeIndex).getId(),
                seasonNumber,
                episodeIdText,
                referer,
                name,
                currentSeason,
                episodeIndex,
                episodeIdText2,
                ((PlayerActivityApi) player.getPlayerController()).getPremium(),
                season,
                ((PlayerActivityApi) player.getPlayerController()).getBackdropPath(),
                externalId,
                episodeNumber,
                quality2,
                null,
                ((PlayerActivityApi) player.getPlayerController()).getCurrentStreamType(),
                voteAverage,
                subtitleName,
                streamUrl,
                sourceIndex
        );
        // Stored on the player first, so the player's current model and the request passed to
        // startPlayback are the same object.
        player.mediaModel = mVideoModel;
        player.startPlayback(player.mediaModel);
    }

    /**
     * servers is kept by reference and read only when a row is tapped, so any change made to the
     * list before then is seen by onClick.
     */
    public QualityClickListener(PlayerQualityTask host, String quality, String serverName, String subtitle, ArrayList servers, SourceList episodes, int episodeIndex, String referer, int season, int episodeNumber, int quality2, String subtitleName, String streamUrl, int sourceIndex) {
        this.owner = host;
        this.quality = quality;
        this.serverName = serverName;
        this.subtitle = subtitle;
        this.servers = servers;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
        this.referer = referer;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.quality2 = quality2;
        this.subtitleName = subtitleName;
        this.streamUrl = streamUrl;
        this.sourceIndex = sourceIndex;
    }
}
