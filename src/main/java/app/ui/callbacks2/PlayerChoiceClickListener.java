/*
 * Handles a tap on one stream in a source list by sending the chosen link to the cast device, a
 * player-choice dialog or the built-in EasyPlexMainPlayer. The tapped index i picks the StreamLink
 * from sources. sourceIndex picks the episode within the first season of the first server group of
 * movie. Detail fields set at construction are passed unchanged to PlayerStartClickListener or
 * into a PlaybackRequest, which is also stored on the DetailFragment reached through
 * holder.detailSourceListener.this$0.
 */
package app.ui.callbacks2;

import dialogs.DialogUtils;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import episodes.Season;
import db.PlaybackRequest;
import streams.StreamLink;
import servers.ServerGroup;
import media.MediaItem3;
import app.ui.listeners.AdShowClickListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.MultiActionClickListener2;

import java.util.ArrayList;

public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {
    public final MediaItem3 movie;

    /**
     * Stream links shown in the list; entries are cast to StreamLink, so each one must be a
     * StreamLink.
     */
    public final ArrayList sources;

    /**
     * Episode index into the first season's episode list, separate from the tapped position used
     * for sources.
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

    /**
     * Gives access to the DetailSourceListener and is passed to every option listener built in the
     * player dialog.
     */
    public final CastPlaybackCallback holder;

    /**
     * May be null; casting is chosen only when it is non-null and connected.
     */
    public final CastSession castSession;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        final DetailFragment.DetailSourceListener listener = holder.detailSourceListener;
        final CastSession castSession = this.castSession;
        // Casting takes priority over the player-choice setting. Example: with three links and a
        // tap on the second, i is 1 and sources.get(1).url is sent along with the first season.
        if (castSession != null && castSession.isConnected()) {
            final StreamLink link = (StreamLink) sources.get(i);
            listener.playOnCast((Season) ((ServerGroup) movie.getServerGroups().get(0)).getSeasons().get(0), castSession, link.url, movie);
        } else if (listener.this$0.configStore.getSettings().getPlayerChoice() == 1) {
            final Dialog player_dialog = new Dialog(listener.this$0.context);
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(player_dialog, 1, R.layout.dialog_bottom_stream, false));
            DialogUtils.applyParams(player_dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc = player_dialog.findViewById(R.id.vlc);
            final LinearLayout mx = player_dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = player_dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout cast = player_dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new DialogOptionClickListener(holder, sources, i, movie, player_dialog, 1));
            mx.setOnClickListener(new MultiActionClickListener2(holder, sources, i, movie, player_dialog, 3));
            cast.setOnClickListener(new AdShowClickListener(holder, sources, i, movie, player_dialog, 4));
            // The built-in player option receives every captured detail, the tapped index and the
            // dialog.
            easyplex.setOnClickListener(new PlayerStartClickListener(holder, movie, sourceIndex, title, quality, sources, i, overview, rating, poster, backdrop, genres, releaseDate, runtime, server, language, seasonNumber, episodeNumber, rate, player_dialog));
            player_dialog.show();
            player_dialog.getWindow().setAttributes(lp);
            // The close button gets a DismissDialogListener built around this dialog.
            player_dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(player_dialog, 9));
            player_dialog.show();
            player_dialog.getWindow().setAttributes(lp);
        } else {
            final DetailFragment fragment = listener.this$0;
            // The server, episode number and three DRM values come from the episode at
            // sourceIndex, the URL from sources[i] and the subtitle from the fragment. An index
            // outside either list throws IndexOutOfBoundsException.
            fragment.playbackRequest =
                    PlaybackRequest.create(movie.getId(),
                            null,
                            ((Season) ((ServerGroup) movie.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getServer(),
                            title,
                            quality,
                            ((StreamLink) sources.get(i)).url,
                            overview,
                            null,
                            rating,
                            poster,
                            backdrop,
                            genres,
                            releaseDate,
                            runtime,
                            null,
                            server,
                            movie.getMediaType(),
                            ((Season) ((ServerGroup) movie.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getEpisodeNumber(),
                            null,
                            movie.getId(),
                            seasonNumber,
                            episodeNumber,
                            fragment.subtitleUrl,
                            movie.getYear(),
                            rate,
                            ((Season) ((ServerGroup) movie.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getDrmUuid(),
                            ((Season) ((ServerGroup) movie.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getDrmLicenseUri(),
                            ((Season) ((ServerGroup) movie.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(sourceIndex).getDrm());
            // The request is stored under "easyplex_media_key" and the movie under "movie"; the
            // request also stays on the fragment.
            final Intent easyIntent = new Intent(fragment.context, EasyPlexMainPlayer.class);
            easyIntent.putExtra("easyplex_media_key", fragment.playbackRequest);
            easyIntent.putExtra("movie", movie);
            fragment.context.startActivity(easyIntent);
        }
    }

    /**
     * Parameter names differ from the fields: description becomes overview, ratings becomes
     * rating, posters becomes poster, duration becomes runtime, id becomes server and IMDB_RATING
     * becomes rate.
     */
    public PlayerChoiceClickListener(CastPlaybackCallback callbacks, CastSession castSession, MediaItem3 movie, ArrayList sources, int selectedIndex, String title, String quality, String description, Integer ratings, String posters, String backdrop, String genres, String releaseDate, String duration, String id, String language, Integer season, Integer episode, float IMDB_RATING) {
        this.holder = callbacks;
        this.castSession = castSession;
        this.movie = movie;
        this.sources = sources;
        this.sourceIndex = selectedIndex;
        this.title = title;
        this.quality = quality;
        this.overview = description;
        this.rating = ratings;
        this.poster = posters;
        this.backdrop = backdrop;
        this.genres = genres;
        this.releaseDate = releaseDate;
        this.runtime = duration;
        this.language = language;
        this.server = id;
        this.seasonNumber = season;
        this.episodeNumber = episode;
        this.rate = IMDB_RATING;
    }


}
