/*
 * Starts streaming from a source picker. On click it passes the url of the link at `index`, the
 * episode, the source list and the detail to `AnimeDetailsActivity.startStream` for the owner's
 * activity, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;

import java.util.ArrayList;

import models.MediaItem2;
import media.MediaItem3;
import content.SourceList;
import streams.StreamLink;

public final class EpisodeClickListener implements View.OnClickListener
{
    public final AnimeDetailsHolder owner;
    public final ArrayList links;
    public final int index;
    public final MediaItem2 episode;
    public final SourceList season;
    public final MediaItem3 detail;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        // `index` must lie within `links`, or `get` throws before anything starts.
        AnimeDetailsActivity.startStream(this.owner.parent.animeDetailsActivity, ((StreamLink)this.links.get(this.index)).url, this.episode, this.season, this.detail);
        // Hidden only after `startStream` returns, so an exception there leaves the dialog
        // showing.
        this.dialog.hide();
    }

    public EpisodeClickListener(final AnimeDetailsHolder owner, final ArrayList links, final int index, final MediaItem2 episode, final SourceList season, final MediaItem3 detail, final Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.season = season;
        this.detail = detail;
        this.dialog = dialog;
    }
}
