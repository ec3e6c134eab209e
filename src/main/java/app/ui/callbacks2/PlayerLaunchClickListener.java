/*
 * Starts the built-in player from an option in a chooser dialog. On click it builds a
 * PlaybackRequest from the first stream link and from the media and episode details captured at
 * construction. It stores the request on the detail fragment, reached through the callback's
 * listener, and starts EasyPlexMainPlayer with the request and the media. It then dismisses the
 * dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import db.PlaybackRequest;
import media.MediaItem3;
import streams.StreamLink;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    /**
     * List of StreamLink entries; only index 0 is ever read.
     */
    public final ArrayList links;
    /**
     * Its listener's fragment supplies the context, receives the built request and starts the
     * player activity.
     */
    public final EpisodeStreamSourceCallback callback;
    public final MediaItem3 media;
    public final String streamType;
    public final String seriesId;
    public final String seriesName;
    public final String quality;
    public final Integer episodeId;
    public final String seasonNumber;
    public final String episodeName;
    public final String episodeNumber;
    public final String seasonId;
    public final String posterPath;
    public final String backdropPath;
    public final int episodeIndex;
    public final String imdbId;
    public final Integer introStart;
    public final Integer introEnd;
    public final float voteAverage;
    public final String trailerUrl;
    public final String subtitleUrl;
    public final int totalEpisodes;
    /**
     * The chooser dialog this option belongs to; it is dismissed at the very end of onClick.
     */
    public final Dialog dialog;

    /**
     * Only stores its arguments and checks none of them, so an empty list or a null dialog fails
     * only when the option is clicked.
     */
    public PlayerLaunchClickListener(EpisodeStreamSourceCallback source, MediaItem3 mediaItem3, String streamType, String seriesId, String seriesName, ArrayList arrayList, String quality, Integer episodeId, String seasonNumber, String episodeName, String episodeNumber, String seasonId, String posterPath, String backdropPath, int episodeIndex, String imdbId, Integer introStart, Integer introEnd, float voteAverage, String trailerUrl, String subtitleUrl, int totalEpisodes, Dialog dialog) {
        callback = source;
        media = mediaItem3;
        this.streamType = streamType;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        links = arrayList;
        this.quality = quality;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.seasonId = seasonId;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.episodeIndex = episodeIndex;
        this.imdbId = imdbId;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.voteAverage = voteAverage;
        this.trailerUrl = trailerUrl;
        this.subtitleUrl = subtitleUrl;
        this.totalEpisodes = totalEpisodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailFragment.DetailSourceListener detailSourceListener = callback.listener;
        // Always plays the first entry of links, so links must not be empty. The subtitle is read
        // from the fragment at click time, not at construction. The request is stored on the
        // fragment before the player starts.
        detailSourceListener.fragment.playbackRequest = PlaybackRequest.create(media.getId(), null, trailerUrl, seriesId, seriesName, ((StreamLink) links.get(0)).url, quality, null, episodeId, seasonNumber, episodeName, episodeNumber, seasonId, posterPath, null, backdropPath, media.getRuntime(), episodeIndex, media.getReleaseDate(), media.getId(), introStart, introEnd, detailSourceListener.fragment.subtitleUrl, media.getSubtitle(), voteAverage, null, null, null);
        // The player is started from the fragment's context, not from the clicked view.
        Intent intent = new Intent(detailSourceListener.fragment.context, EasyPlexMainPlayer.class);
        // The intent carries the same request object the fragment now holds, under
        // easyplex_media_key, and the media under movie.
        intent.putExtra("easyplex_media_key", detailSourceListener.fragment.playbackRequest);
        intent.putExtra("movie", media);
        detailSourceListener.fragment.context.startActivity(intent);
        // The dialog is dismissed only after startActivity returns, so a throw while building the
        // request leaves it on screen.
        dialog.dismiss();
    }
}
