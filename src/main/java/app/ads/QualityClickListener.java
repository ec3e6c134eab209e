/*
 * Handles a quality picked from a dialog for a movie. The constructor captures every detail of the
 * movie and its playback, and onClick combines them with the stream link at the picked index to
 * build a PlaybackRequest. The request is stored on the movie adapter, reached through the
 * handler's play callback, and then passed to the player activity. That adapter's context must be
 * an EasyPlexMainPlayer.
 */
package app.ads;

import android.content.DialogInterface;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem3;
import db.PlaybackRequest;
import streams.StreamLink;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final String title;
    public final String subtitle;
    public final String overview;
    public final String image;
    public final Integer seasonNumber;
    public final String episodeNumber;
    public final String poster;
    public final String backdrop;
    public final String genre;
    public final String year;
    public final int index;
    public final String server;
    public final int episodeIndex;
    public final String source;

    /**
     * Declared raw but filled with StreamLink values, which onClick casts one at a time.
     */
    public final ArrayList qualities;
    public final Integer startSeconds;
    public final Integer durationSeconds;
    public final MediaItem3 movie;
    public final String duration;
    public final String referer;
    /**
     * Its playCallback leads to the movie view holder whose adapter receives the request.
     */
    public final QualityResultHandler owner;
    public final float rating;

    /**
     * Each value is stored exactly as given, with no checks, so nulls pass straight into the
     * request.
     */
    public QualityClickListener(
            QualityResultHandler this$0,
            MediaItem3 movie,
            String title,
            String subtitle,
            String overview,
            ArrayList<StreamLink> qualities,
            String image,
            Integer seasonNumber,
            String episodeNumber,
            String poster,
            String backdrop,
            String genre,
            String year,
            String duration,
            int index,
            String referer,
            Integer startSeconds,
            Integer durationSeconds,
            float rating,
            String source,
            String server,
            int episodeIndex) {

        this.owner = this$0;
        this.movie = movie;
        this.title = title;
        this.subtitle = subtitle;
        this.overview = overview;
        this.qualities = qualities;
        this.image = image;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.poster = poster;
        this.backdrop = backdrop;
        this.genre = genre;
        this.year = year;
        this.duration = duration;
        this.index = index;
        this.referer = referer;
        this.startSeconds = startSeconds;
        this.durationSeconds = durationSeconds;
        this.rating = rating;
        this.source = source;
        this.server = server;
        this.episodeIndex = episodeIndex;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reaches the movie view holder through the handler. The request is stored on its adapter
        // before playback.
        PlayerMoviesAdapter.MovieViewHolder holder = owner.playCallback.holder;

        // which must be a valid index into qualities; with which = 1, the second link's url is
        // played. The subtitle is read from the adapter at click time, not captured with the other
        // fields, and the IMDb id and premium flag come from the movie at that same moment.
        holder.adapter.selectedMedia =
                PlaybackRequest.create(
                        movie.getId(),
                        null,
                        title,
                        subtitle,
                        overview,
                        ((StreamLink) qualities.get(which)).url,
                        image,
                        null,
                        seasonNumber,
                        episodeNumber,
                        poster,
                        backdrop,
                        genre,
                        year,
                        null,
                        duration,
                        movie.getPremium(),
                        index,
                        null,
                        referer,
                        startSeconds,
                        durationSeconds,
                        holder.adapter.subtitle,
                        movie.getImdbId(),
                        rating,
                        source,
                        server,
                        episodeIndex
                );

        ((EasyPlexMainPlayer) holder.adapter.context).playStream(holder.adapter.selectedMedia);
    }


}
