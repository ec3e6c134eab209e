package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import media.MediaItem3;
import streams.StreamLink;

/**
 * The quality chooser of a details card's resolved episode: the picked quality is cast when a
 * cast session is connected, else played in the built-in player with the episode's metadata.
 */
public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
    public final EpisodeStreamSourceCallback callback;
    public final CastSession session;
    public final MediaItem3 movie;
    public final ArrayList<StreamLink> qualityList;
    public final String mediaType;
    public final String kind;
    public final String title;
    public final int streamIndex;
    public final String quality;
    public final Integer seasonNumber;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String releaseDate;
    public final String genres;
    public final String year;
    public final int episodeNumber;
    public final String country;
    public final Integer runtime;
    public final Integer rating;
    public final float voteAverage;
    public final String trailer;
    public final String source;
    public final int actualEpisodeNumber;

    public QualityChoiceClickListener(EpisodeStreamSourceCallback callback, CastSession session, MediaItem3 movie, ArrayList<StreamLink> qualityList, String mediaType, String kind, String title, int streamIndex, String quality, Integer seasonNumber, String posterPath, String backdropPath, String overview, String releaseDate, String genres, String year, int episodeNumber, String country, Integer runtime, Integer rating, float voteAverage, String trailer, String source, int actualEpisodeNumber) {
        this.callback = callback;
        this.session = session;
        this.movie = movie;
        this.qualityList = qualityList;
        this.mediaType = mediaType;
        this.kind = kind;
        this.title = title;
        this.streamIndex = streamIndex;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.year = year;
        this.episodeNumber = episodeNumber;
        this.country = country;
        this.runtime = runtime;
        this.rating = rating;
        this.voteAverage = voteAverage;
        this.trailer = trailer;
        this.source = source;
        this.actualEpisodeNumber = actualEpisodeNumber;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StreamLink picked = qualityList.get(which);
        if (session != null && session.isConnected()) {
            callback.listener.startCastPlayback(movie.getServerGroups().get(0).getSeasons().get(0), session, picked.url, movie);
            return;
        }
        ArrayList<StreamLink> links = new ArrayList<>();
        links.add(picked);
        new PlayerLaunchClickListener(callback, movie, mediaType, kind, title, links, quality, seasonNumber, posterPath, backdropPath, overview, releaseDate, genres, year, episodeNumber, country, runtime, rating, voteAverage, trailer, source, actualEpisodeNumber, (Dialog) dialogInterface).onClick(null);
    }
}
