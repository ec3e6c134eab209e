/*
 * Starts the built-in player for one episode source chosen in a dialog. On click it builds a
 * PlaybackRequest from the captured episode details, the URL of the chosen source, and the
 * episode's server, number and DRM fields. It stores the request on the outer fragment, launches
 * EasyPlexMainPlayer with the request and the movie as extras, and then closes the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import db.PlaybackRequest;
import streams.StreamLink;
import media.MediaItem3;

public final class PlayerStartClickListener implements View.OnClickListener {
    public final CastPlaybackCallback owner;
    public final MediaItem3 movie;
    /**
     * Index of the episode in season 0 of server group 0, used by every episode lookup in onClick.
     */
    public final int position;
    public final String title;
    public final String year;
    /**
     * Raw list whose entries must be StreamLink objects, because onClick casts the one at
     * sourceIndex.
     */
    public final ArrayList sources;
    public final int sourceIndex;
    public final String quality;
    public final Integer season;
    public final String episode;
    public final String language;
    public final String server;
    public final String host;
    public final String token;
    public final String referer;
    public final String streamUrl;
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float rating;
    public final Dialog dialog;

    public PlayerStartClickListener(CastPlaybackCallback owner, MediaItem3 movie, int position, String title, String year, ArrayList sources, int sourceIndex, String quality, Integer season, String episode, String language, String server, String host, String token, String referer, String stream, Integer startSeconds, Integer endSeconds, float rating, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.position = position;
        this.title = title;
        this.year = year;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.server = server;
        this.host = host;
        this.token = token;
        this.referer = referer;
        this.streamUrl = stream;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The episode is looked up several times from server group 0, season 0; movie.getId()
        // fills both the first id slot and a later one, and several slots are passed as null.
        PlaybackRequest mediaBuilder = PlaybackRequest.create(
                movie.getId(),
                null,
                movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getServer(),
                title,
                year,
                ((StreamLink) sources.get(sourceIndex)).url,
                quality,
                null,
                season,
                episode,
                language,
                server,
                host,
                token,
                null,
                referer,
                movie.getPremium(),
                movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getEpisodeNumber(),
                movie.getBackdrop(),
                movie.getId(),
                startSeconds,
                endSeconds,
                owner.handler.outer.subtitleUrl,
                movie.getTitle(),
                rating,
                movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getDrmUuid(),
                movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getDrmLicenseUri(),
                movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getDrm()
        );
        // The request is kept on the outer fragment and the extra below reads it back from there,
        // so both refer to the same object.
        owner.handler.outer.playbackRequest = mediaBuilder;
        Intent easyplex = new Intent((owner.handler).outer.context, EasyPlexMainPlayer.class);
        // The player activity receives its data under the keys "easyplex_media_key" and "movie".
        easyplex.putExtra("easyplex_media_key", owner.handler.outer.playbackRequest);
        easyplex.putExtra("movie", movie);
        (owner.handler).outer.context.startActivity(easyplex);
        // The dialog is dismissed only after startActivity has been called.
        dialog.dismiss();
    }
}
