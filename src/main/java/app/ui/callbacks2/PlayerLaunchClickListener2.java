/*
 * Click listener that starts the player with a fully filled PlaybackRequest. The constructor
 * captures every value the request needs. onClick reaches DetailFragment through
 * parent.this$1.this$0, builds the request, stores it in the fragment's playbackRequest field and
 * launches the player activity with the request and the item, then hides the dialog. The badge,
 * link and name are not captured and are read from the item when the click happens.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import db.PlaybackRequest;

import java.util.ArrayList;

import media.MediaItem3;

import streams.StreamLink;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    public final MediaItem3 item;
    public final String name;
    public final String source;
    public final String type;
    /**
     * Holds StreamLink objects, and the first one's url goes into the request, so this list must
     * not be empty.
     */
    public final ArrayList genres;
    public final String language;
    public final Integer year;
    public final String rating;
    public final String duration;
    public final String poster;
    public final String backdrop;
    public final String overview;
    /**
     * url fills a later slot of the request than the link taken from genres.
     */
    public final String url;
    public final int seasonNumber;
    public final String quality;
    public final Integer runtime;
    public final Integer episodeNumber;
    public final float rate;
    public final String trailer;
    public final String subtitle;
    public final int position;
    public final Dialog dialog;
    public final DetailFragment.DetailSourceListener.SourceSelectListener parent;

    public PlayerLaunchClickListener2(final DetailFragment.DetailSourceListener.SourceSelectListener parent, final MediaItem3 item, final String name, final String source, final String type, final ArrayList genres, final String language, final Integer year, final String rating, final String duration, final String poster, final String backdrop, final String overview, final String url, final int seasonNumber, final String quality, final Integer runtime, final Integer episodeNumber, final float rate, final String trailer, final String subtitle, final int position, final Dialog dialog) {
        this.parent = parent;
        this.item = item;
        this.name = name;
        this.source = source;
        this.type = type;
        this.genres = genres;
        this.language = language;
        this.year = year;
        this.rating = rating;
        this.duration = duration;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.url = url;
        this.seasonNumber = seasonNumber;
        this.quality = quality;
        this.runtime = runtime;
        this.episodeNumber = episodeNumber;
        this.rate = rate;
        this.trailer = trailer;
        this.subtitle = subtitle;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DetailFragment detail = this.parent.this$1.this$0;
        // The request is kept on the fragment, so a later read of playbackRequest returns the last
        // one launched from here.
        detail.playbackRequest = PlaybackRequest.create(this.item.getId(), null
                , this.name, this.source, this.type, ((StreamLink) this.genres.get(0)).url, this.language,
                null, this.year, this.rating, this.duration, this.poster, this.backdrop, this.overview, null, this.url, this.item.getBadge(),
                this.seasonNumber, this.item.getLink(), this.quality, this.runtime, this.episodeNumber, detail.mainActivity, this.item.getName(), this.rate,
                this.trailer, this.subtitle, this.position);
        Intent intent = new Intent(detail.context, EasyPlexMainPlayer.class);
        // Uses the same extra keys as PlayOrDownloadClickListener, with the request under
        // "easyplex_media_key" and the item under "movie".
        intent.putExtra("easyplex_media_key", detail.playbackRequest);
        intent.putExtra("movie", this.item);
        detail.context.startActivity(intent);
        // hide() runs after startActivity, so the dialog closes once the player launch has been
        // requested.
        this.dialog.hide();
    }


}
