/*
 * Click handler for a source choice that carries every playback detail gathered when it was built.
 * On click it assembles a PlaybackRequest from those values plus the movie's id, premium flag,
 * external id and stream option and the fragment's sourceLabel. It stores the request on the
 * fragment as mediaKey, starts EasyPlexMainPlayer with that request and the movie, and hides the
 * dialog.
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

public final class PlayClickListener2 implements View.OnClickListener {
    public final String backdrop;
    public final Integer endTime;
    public final String genre;
    public final DetailFragment.DetailSourceListener.SourceSelectListener holder;
    public final int index;
    /**
     * Must hold StreamLink objects, and index picks the one whose url is played. An index outside
     * the list throws IndexOutOfBoundsException, and another element class throws
     * ClassCastException.
     */
    public final ArrayList links;
    public final MediaItem3 movie;
    public final String poster;
    public final int position;
    public final String quality;
    public final String rating;
    public final String referer;
    public final String runtime;
    public final int season;
    
    public final Integer seasonNumber;
    public final Integer startTime;
    public final float speed;
    public final String title;
    public final String year;
    public final String subtitleUrl;
    public final String subtitle;
    public final String imageUrl;
    public final String userAgent;
    public final Dialog dialog;

    public PlayClickListener2(DetailFragment.DetailSourceListener.SourceSelectListener holder, MediaItem3 movie, String title, String subtitle, String imageUrl, ArrayList links, int index, String quality, Integer seasonNumber, String poster, String backdrop, String year, String genre, String runtime, String rating, int season, String subtitleUrl, Integer startTime, Integer endTime, float speed, String referer, String userAgent, int position, Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.links = links;
        this.index = index;
        this.quality = quality;
        this.seasonNumber = seasonNumber;
        this.poster = poster;
        this.backdrop = backdrop;
        this.year = year;
        this.genre = genre;
        this.runtime = runtime;
        this.rating = rating;
        this.season = season;
        this.subtitleUrl = subtitleUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.speed = speed;
        this.referer = referer;
        this.userAgent = userAgent;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailFragment.DetailSourceListener.SourceSelectListener sourceSelectListener = this.holder;
        DetailFragment.DetailSourceListener detailSourceListener = sourceSelectListener.listener;
        DetailFragment detailFragment = detailSourceListener.fragment;
        MediaItem3 mediaItem = this.movie;
        // Fields from the movie and the fragment's sourceLabel are read at click time, not at
        // construction. Objects.toString with a null default keeps a missing external id null
        // instead of the text "null".
        detailFragment.mediaKey = PlaybackRequest.create(mediaItem.getId(), null, this.title, this.subtitle, this.imageUrl, ((StreamLink) this.links.get(this.index)).url, this.quality, null, this.seasonNumber, this.poster, this.backdrop, this.year, this.genre, this.runtime, null, this.rating, mediaItem.getPremium(), this.season, java.util.Objects.toString(mediaItem.getExternalId(), null), this.subtitleUrl, this.startTime, this.endTime, detailSourceListener.fragment.sourceLabel, mediaItem.getStreamOption(), this.speed, this.referer, this.userAgent, this.position);
        Intent intent = new Intent(sourceSelectListener.listener.fragment.context, EasyPlexMainPlayer.class);
        // The request just stored on the fragment goes under the "easyplex_media_key" extra; the
        // fragment keeps it until the next click replaces it.
        intent.putExtra("easyplex_media_key", sourceSelectListener.listener.fragment.mediaKey);
        intent.putExtra("movie", mediaItem);
        sourceSelectListener.listener.fragment.context.startActivity(intent);
        // hide() runs after startActivity and, unlike dismiss(), keeps the Dialog object so it can
        // be shown again.
        this.dialog.hide();
    }
}
