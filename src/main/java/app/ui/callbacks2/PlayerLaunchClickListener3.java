/*
 * Click handler for the built-in player option. On click it builds a PlaybackRequest from its
 * stored values, stores it on the owner's fragment, starts EasyPlexMainPlayer with the request and
 * the movie as extras, and hides the dialog. All state is fixed at construction, and the owner
 * serves only to reach the listener and its fragment.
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

public class PlayerLaunchClickListener3 implements View.OnClickListener {
    public final EpisodeStreamSourceCallback owner;

    /**
     * Each argument is stored in the field of the same name, but the names do not match the
     * request slots they later fill, so callers must go by position; for example, quality fills
     * the fourth slot and country the slot after the URL.
     */
    public PlayerLaunchClickListener3(EpisodeStreamSourceCallback owner, MediaItem3 movie, String mediaType, String quality, String title, ArrayList qualityList, int episodeNumber, String country, Integer seasonNumber, String posterPath, String backdropPath, String overview, String releaseDate, String genres, String year, int actualEpisodeNumber, String country2, Integer runtime, Integer rating, float voteAverage, String trailer, String source, int actualEpisodeNumber2, Dialog mDialogView) {
        this.owner = owner;
        this.movie = movie;
        this.mediaType = mediaType;
        this.quality = quality;
        this.title = title;
        this.qualityList = qualityList;
        this.episodeNumber = episodeNumber;
        this.country = country;
        this.seasonNumber = seasonNumber;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.year = year;
        this.actualEpisodeNumber = actualEpisodeNumber;
        this.country2 = country2;
        this.runtime = runtime;
        this.rating = rating;
        this.voteAverage = voteAverage;
        this.trailer = trailer;
        this.source = source;
        this.actualEpisodeNumber2 = actualEpisodeNumber2;
        this.mDialogView = mDialogView;
    }

    @Override
    public void onClick(View v) {
        DetailFragment.DetailSourceListener listener = owner.listener;
        // episodeNumber picks the stream from qualityList, so it must be a valid index. The raw
        // list element is cast to StreamLink, which throws ClassCastException for any other type.
        // The fragment's profileId fills the slot after rating.
        listener.fragment.playbackRequest = PlaybackRequest.create(movie.getId(), null, mediaType, quality, title, ((StreamLink) qualityList.get(episodeNumber)).url, country,
                null, seasonNumber,
                posterPath, backdropPath, overview, releaseDate, genres,
                null, year, movie.getYear(),
                actualEpisodeNumber, movie.getOverview(), country2, runtime, rating,
                owner.listener.fragment.profileId, movie.getCountry(), voteAverage, trailer,
                source, actualEpisodeNumber2);


        Intent easyplexMainPlayer = new Intent(listener.fragment.context, EasyPlexMainPlayer.class);
        easyplexMainPlayer.putExtra("easyplex_media_key", listener.fragment.playbackRequest);
        easyplexMainPlayer.putExtra("movie", movie);
        // The player is started first and the dialog is hidden afterwards; hide() leaves the
        // dialog object reusable.
        listener.fragment.context.startActivity(easyplexMainPlayer);
        mDialogView.hide();
    }

    public final Dialog mDialogView;
    public final int actualEpisodeNumber2;
    public final String source;
    public final String trailer;
    public final Integer rating;
    public final Integer runtime;
    public final String country2;
    public final String year;
    public final String genres;
    public final String releaseDate;
    public final String overview;
    public final String backdropPath;
    public final String posterPath;
    public final Integer seasonNumber;
    public final String country;
    public final int episodeNumber;
    /**
     * A raw list whose elements are read as StreamLink only at click time.
     */
    public final ArrayList qualityList;
    public final String title;
    public final String quality;
    public final String mediaType;
    public final MediaItem3 movie;
    public final int actualEpisodeNumber;
    public final float voteAverage;
}
