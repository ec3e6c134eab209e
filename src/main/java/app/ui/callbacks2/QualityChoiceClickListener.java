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
    public final ArrayList<StreamLink> qualityList;
    public final String kind;

    /**
     * The session and the episode's metadata are the callback's own fields (its one caller passes
     * them), so they are read from the callback when a quality is picked.
     */
    public QualityChoiceClickListener(EpisodeStreamSourceCallback callback, CastSession session, MediaItem3 movie, ArrayList<StreamLink> qualityList, String mediaType, String kind, String title, int streamIndex, String quality, Integer seasonNumber, String posterPath, String backdropPath, String overview, String releaseDate, String genres, String year, int episodeNumber, String country, Integer runtime, Integer rating, float voteAverage, String trailer, String source, int actualEpisodeNumber) {
        this.callback = callback;
        this.qualityList = qualityList;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StreamLink picked = qualityList.get(which);
        EpisodeStreamSourceCallback c = callback;
        if (c.session != null && c.session.isConnected()) {
            c.listener.startCastPlayback(c.movie.getServerGroups().get(0).getSeasons().get(0), c.session, picked.url, c.movie);
            return;
        }
        ArrayList<StreamLink> links = new ArrayList<>();
        links.add(picked);
        new PlayerLaunchClickListener(c, c.movie, c.mediaType, kind, c.title, links, c.quality, c.seasonNumber, c.posterPath, c.backdropPath, c.overview, c.releaseDate, c.genres, c.year, c.episodeNumber, c.country, c.runtime, c.rating, c.voteAverage, c.trailer, c.source, c.actualEpisodeNumber, (Dialog) dialogInterface).onClick(null);
    }
}
