/*
 * Handles a tap in a quality-choice dialog by turning the chosen stream into a playback request.
 * The constructor captures the media item, the stream links shown in the dialog and the metadata
 * to play. onClick takes the link at the tapped index and merges it with that metadata and the
 * coordinator's subtitle. It then hands the request to the main player activity.
 */
package app.ads;

import android.content.DialogInterface;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import db.PlaybackRequest;
import media.MediaItem3;
import streams.StreamLink;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Gives access to the PlaybackLauncher, whose subtitle goes into the request and whose context
     * must be an EasyPlexMainPlayer.
     */
    public final PlaybackLauncher.ClickHandler clickHandler;
    public final String backdrop;

    public final Integer episodeNumber;
    public final Integer season;
    public final String genre;
    public final String image;
    public final String link;
    public final MediaItem3 media;
    public final String quality;
    public final String rating;

    public final String subtitle;
    /**
     * Stream links in the same order as the dialog entries, so the dialog's which index selects
     * one directly.
     */
    public final ArrayList qualities;
    public final String server;
    public final String title;

    public final String trailerUrl;

    public final String year;

    /**
     * seasonNumber and episodeNumber are unboxed to int in onClick, so both must be non-null when
     * the dialog is tapped.
     */
    public final Integer seasonNumber;

    public final int sourceId;
    public final float score;

    public final int duration;

    public final String overview;

    public final String episode;

    public DownloadDialogClickListener(PlaybackLauncher.ClickHandler clickHandler, MediaItem3 movie, String title, String link, String quality, ArrayList streamLinks, String server, Integer season, String episode, String image, String backdrop, String overview, String genre, String year, int duration, String rating, Integer seasonNumber, Integer episodeNumber, float score, String subtitle, String trailerUrl, int sourceId) {
        this.clickHandler = clickHandler;
        this.media = movie;
        this.title = title;
        this.link = link;
        this.quality = quality;
        this.qualities = streamLinks;
        this.server = server;
        this.season = season;
        this.episode = episode;
        this.image = image;
        this.backdrop = backdrop;
        this.overview = overview;
        this.genre = genre;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.score = score;
        this.subtitle = subtitle;
        this.trailerUrl = trailerUrl;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final String title = this.title;
        final String link = this.link;
        final String quality = this.quality;
        final String server = this.server;
        final Integer season = this.season;
        final String episode = this.episode;
        final String image = this.image;
        final String backdrop = this.backdrop;
        final String overview = this.overview;
        final String genre = this.genre;
        final String year = this.year;
        final int duration = this.duration;
        final String rating = this.rating;
        final float score = this.score;
        final String subtitle = this.subtitle;
        final String trailerUrl = this.trailerUrl;
        final int sourceId = this.sourceId;
        final MediaItem3 item = this.media;
        final String mediaId = item.getId();
        // The tapped index picks the stream: with three links and which = 1, the second link's url
        // becomes the file to play.
        final String file = ((StreamLink) qualities.get(which)).url;
        // The item's premium value goes in the movie-year slot, and its external id goes in the
        // release-year slot, turned to a string or left null when absent.
        final Integer movieYear = item.getPremium();
        final String releaseYear = java.util.Objects.toString(item.getExternalId(), null);
        final int seasonNumber = this.seasonNumber;
        final int episodeNumber = this.episodeNumber;
        // The coordinator supplies both the subtitle field copied into the request and the context
        // that launches playback.
        PlaybackLauncher ads = clickHandler.coordinator;
        // Arguments are positional with nulls in unused slots, so moving any of them changes which
        // request field it fills.
        final PlaybackRequest request = PlaybackRequest.create(mediaId, null, title,
                link, quality, file, server, null, season,
                episode, image, backdrop, overview, genre, null, year,
                movieYear, duration, releaseYear,
                rating, seasonNumber, episodeNumber, ads.subtitle, item.getStreamType(), score, subtitle, trailerUrl,
                sourceId);
        ((EasyPlexMainPlayer) ads.context).playMedia(request);
    }
}
