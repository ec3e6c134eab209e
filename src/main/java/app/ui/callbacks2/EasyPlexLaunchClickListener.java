/*
 * Launches the in-app player for one chosen source when its dialog entry is tapped. The
 * constructor captures every stream detail: language, subtitle, quality, host, request headers
 * such as referer, cookie and user agent, and timing, rating and poster data. onClick combines
 * these with the id, premium flag, link and title read from the MediaItem3 and builds a playback
 * model through PlaybackRequest.openMedia. It stores that model on the owning DetailFragment and
 * passes it to EasyPlexMainPlayer through an Intent.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import db.PlaybackRequest;
import media.MediaItem3;

public final class EasyPlexLaunchClickListener implements View.OnClickListener {
    public final int flags;
    public final Integer duration;
    public final String userAgent;
    public final String server;
    public final String posterUrl;
    public final String episodeName;
    public final String host;
    public final Integer endPosition;
    public final String referer;
    public final Integer seasonNumber;
    public final String quality;
    public final String trailerUrl;
    public final String language;
    public final String subtitle;
    public final int startPosition;
    public final String mediaType;
    public final Dialog dialog;
    public final MediaItem3 item;
    public final String sourceUrl;
    public final String cookie;
    public final DetailFragment.DetailSourceListener owner;
    public final float rating;

    public EasyPlexLaunchClickListener(final DetailFragment.DetailSourceListener owner, final MediaItem3 item, final String language, final String subtitle, final String quality, final String host, final Integer seasonNumber, final String episodeName, final String server, final String sourceUrl, final String referer, final String cookie, final String userAgent, final int startPosition, final String mediaType, final Integer duration, final Integer endPosition, final float rating, final String trailerUrl, final String posterUrl, final int flags, final Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.language = language;
        this.subtitle = subtitle;
        this.quality = quality;
        this.host = host;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.server = server;
        this.sourceUrl = sourceUrl;
        this.referer = referer;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.startPosition = startPosition;
        this.mediaType = mediaType;
        this.duration = duration;
        this.endPosition = endPosition;
        this.rating = rating;
        this.trailerUrl = trailerUrl;
        this.posterUrl = posterUrl;
        this.flags = flags;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        String language = this.language;
        String subtitle = this.subtitle;
        String quality = this.quality;
        String host = this.host;
        Integer seasonNumber = this.seasonNumber;
        String episodeName = this.episodeName;
        String server = this.server;
        String sourceUrl = this.sourceUrl;
        String referer = this.referer;
        String cookie = this.cookie;
        String userAgent = this.userAgent;
        int startPosition = this.startPosition;
        String mediaType = this.mediaType;
        float rating = this.rating;
        String trailerUrl = this.trailerUrl;
        String posterUrl = this.posterUrl;
        int flags = this.flags;
        DetailFragment.DetailSourceListener listener = this.owner;
        MediaItem3 media = this.item;
        String id = media.getId();
        Integer premium = media.getPremium();
        String link = media.getLink();
        // duration and endPosition are Integer fields unboxed to int here. Both must be non-null
        // when the listener is clicked, or this throws NullPointerException.
        int durationValue = this.duration;
        int endPositionValue = this.endPosition;
        DetailFragment fragment = listener.outer;
        // The model is written to fragment.mediaModel before the Intent is built, so the fragment
        // keeps the last request it launched. fragment.mediaLabel is read at click time, not at
        // construction, so a label changed after the dialog opened is the one used.
        fragment.mediaModel = PlaybackRequest.openMedia(id, null, language, "1", subtitle, quality, host, null, seasonNumber, episodeName, server, sourceUrl, referer, cookie, null, userAgent, premium, startPosition, link, mediaType, durationValue, endPositionValue, fragment.mediaLabel, media.getTitle(), rating, trailerUrl, posterUrl, flags);
        Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
        // The player receives the built model under "easyplex_media_key" and the raw MediaItem3
        // under "movie". It gets both the request and the full item the request came from.
        intent.putExtra("easyplex_media_key", fragment.mediaModel);
        intent.putExtra("movie", media);
        fragment.context.startActivity(intent);
        // hide() runs only after startActivity has returned. If startActivity throws, the dialog
        // stays visible.
        this.dialog.hide();
    }
}
