/*
 * Holds every detail of a chosen stream from construction. On click it builds a playback request
 * from them, launches the player activity and closes the source dialog. The request is stored on
 * the detail fragment before the intent is sent, so the fragment and the intent carry the same
 * object. The stream URL is read from the link list by index at click time, not when the listener
 * is built.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem3;
import db.PlaybackRequest;
import streams.StreamLink;

public final class PlayClickListener implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener.SourceSelectListener host;
    public final MediaItem3 movie;
    public final String title;
    public final String subtitle;
    public final String url;
    /**
     * links and index together pick the stream: index must lie within links, and that entry must
     * be a StreamLink.
     */
    public final ArrayList links;
    public final int index;
    public final String quality;
    public final Integer season;
    public final String episode;
    public final String poster;
    public final String key;
    public final String referer;
    public final String header;
    public final String cookie;
    public final int position;
    public final String language;
    /**
     * Both are boxed, but onClick unboxes them into int, so they must be non-null when the click
     * happens.
     */
    public final Integer duration;
    public final Integer total;
    public final float rating;
    public final String genre;
    public final String year;
    public final int flags;
    public final Dialog dialog;

    public PlayClickListener(DetailFragment.DetailSourceListener.SourceSelectListener source, MediaItem3 mediaItem, String title, String subTitle, String url, ArrayList arrayList, int index,String quality,  Integer season,  String episode,
           String poster,  String key, String referer, String header, String cookie, int position, String language, Integer durataion, Integer total, float rating, String genre, String year, int flag, Dialog dialog)
    {
        this.host = source;
        this.movie = mediaItem;

        this.title = title;
        this.subtitle = subTitle;
        this.url = url;
        this.links = arrayList;

        this.index = index;

        this.quality = quality;
        this.season = season;

        this.episode = episode;
        this.poster = poster;

        this.key = key;
        this.referer = referer;
        this.header = header;
        this.cookie = cookie;
        this.position = position;
        this.language = language;

        this.duration = durataion;
        this.total = total;

        this.rating = rating;
        this.genre = genre;
        this.year = year;
        this.flags = flag;

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String episodeTitle = this.title;
        String episodeSubTitle = this.subtitle;
        String episodeUrl = this.url;
        String episodeQuality = this.quality;
        Integer episodeSeason = this.season;
        String injection = this.episode;
        String movieSmallPoster = this.poster;
        String movieKey = this.key;
        String movieReferer = this.referer;
        String movieHeader = this.header;
        String movieCookie = this.cookie;
        int playedPosition = this.position;
        String movieLanguage = this.language;
        float movieRating = this.rating;
        String movieGenre = this.genre;
        String year = this.year;
        int flags = this.flags;

        DetailFragment.DetailSourceListener sourceListener = this.host.outer;
        DetailFragment fragment = sourceListener.outer;
        MediaItem3 media = this.movie;
        String mediaId = media.getId();
        // Example: with index 2, the third entry of links supplies the stream URL, while the url
        // field is passed as a separate argument.
        Object link = this.links.get(this.index);
        String streamUrl = ((StreamLink) link).url;
        String tmdbId = media.getTmdbId();
        String imdb_id = media.getImdbId();
        int runtime = this.duration;
        int intValue = this.total;
        DetailFragment detailFragment = sourceListener.outer;
        // Many neighbouring arguments share the String type, so a swap such as referer with cookie
        // would still compile; keep the order in step with PlaybackRequest.create.
        fragment.playbackRequest = PlaybackRequest.create(mediaId, (String) null, episodeTitle, episodeSubTitle, episodeUrl, streamUrl, episodeQuality, (String) null, episodeSeason, injection, movieSmallPoster,
                movieKey, movieReferer, movieHeader, null, movieCookie, tmdbId,
                playedPosition, imdb_id, movieLanguage, runtime, intValue, detailFragment.mediaName, media.getBackdrop(), movieRating, movieGenre, year, flags);

        Intent playerIntent = new Intent(detailFragment.context, EasyPlexMainPlayer.class);
        // The request stored on the fragment travels under "easyplex_media_key", and the media
        // item travels as "movie".
        playerIntent.putExtra("easyplex_media_key", detailFragment.playbackRequest);
        playerIntent.putExtra("movie", media);
        detailFragment.context.startActivity(playerIntent);

        // dismiss() closes the dialog and releases its window.
        this.dialog.dismiss();
    }
}
