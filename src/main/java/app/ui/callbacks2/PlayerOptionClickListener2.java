/*
 * Click handler for the built-in player option. It builds a PlaybackRequest for one episode,
 * stores it on the DetailFragment, starts EasyPlexMainPlayer and hides the dialog. The episode
 * comes from sourceIndex within the first season of the first server group, and the stream URL
 * comes from the first entry in sources. Detail fields set at construction are passed on
 * unchanged.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import episodes.Episode;
import episodes.Season;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import db.PlaybackRequest;
import streams.StreamLink;
import servers.ServerGroup;
import media.MediaItem3;

import java.util.ArrayList;
import java.util.List;

public final class PlayerOptionClickListener2 implements View.OnClickListener {
    public final MediaItem3 movie;

    public final Dialog dialog;

    /**
     * Only index 0 is read, so the list must hold at least one StreamLink.
     */
    public final ArrayList sources;

    /**
     * Episode index in the first season; an out-of-range value throws from List.get.
     */
    public final int sourceIndex;

    public final String title;

    public final String quality;

    public final String overview;

    public final Integer rating;

    public final String poster;

    public final String backdrop;

    public final String genres;

    public final String releaseDate;

    public final String runtime;

    public final String server;

    public final String language;

    public final Integer seasonNumber;

    public final Integer episodeNumber;

    public final float rate;

    public final CastPlaybackCallback holder;

    @Override
    public final void onClick(View b) {
        DetailFragment.DetailSourceListener listener = holder.detailSourceListener;
        DetailFragment fragment = listener.this$0;
        MediaItem3 item3 = movie;
        String id = item3.getId();
        List<Episode> list = ((Season) ((ServerGroup) item3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes();
        String ep_slug = list.get(sourceIndex).getSlug();
        // No tap index is stored, so the first link is always the one played.
        String url = ((StreamLink) sources.get(0)).url;
        Integer type = item3.getMediaType();
        int episodeNum = ((Season) ((ServerGroup) item3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getEpisodeNumber();
        String movieTitle = item3.getTitle();
        // Auto-unboxing means a null seasonNumber or episodeNumber throws NullPointerException
        // before any request is built.
        int season = seasonNumber;
        int episode = episodeNumber;
        // Uses the same argument layout as the request in PlayerChoiceClickListener, except that
        // the item's title goes where that one passes null; the server and DRM fields come from
        // the episode at sourceIndex.
        fragment.playbackRequest = PlaybackRequest.create(id, null,
                ((Season) ((ServerGroup) item3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getServer(),
                title, quality, url, overview, null,
                rating, poster, backdrop, genres, releaseDate,
                runtime, null, server, type, episodeNum, movieTitle, id, season, episode, fragment.subtitleUrl,
                item3.getYear(), rate,
                ((Season) ((ServerGroup) item3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getDrmUuid(),
                ((Season) ((ServerGroup) item3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getDrmLicenseUri(),
                ((Season) ((ServerGroup) item3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getDrm());
        final Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", fragment.playbackRequest);
        intent.putExtra("movie", item3);
        fragment.context.startActivity(intent);
        // Runs after startActivity; hide() makes the dialog invisible without dismissing it.
        dialog.hide();
    }

    /**
     * Parameter names differ from the fields: description becomes overview, ratings becomes
     * rating, posters becomes poster, duration becomes runtime and id becomes server.
     */
    public PlayerOptionClickListener2(CastPlaybackCallback callback, MediaItem3 movie, int selectedIndex, String title, String quality, ArrayList sources, String description, Integer ratings, String posters, String backdrop, String genres, String releaseDate, String duration, String id, String language, Integer season, Integer episode, float rate, Dialog dialog) {
        this.holder = callback;
        this.movie = movie;
        this.sourceIndex = selectedIndex;
        this.title = title;
        this.quality = quality;
        this.sources = sources;
        this.overview = description;
        this.rating = ratings;
        this.poster = posters;
        this.backdrop = backdrop;
        this.genres = genres;
        this.releaseDate = releaseDate;
        this.runtime = duration;
        this.server = id;
        this.language = language;
        this.seasonNumber = season;
        this.episodeNumber = episode;
        this.rate = rate;
        this.dialog = dialog;
    }


}
