/*
 * Click listener for a source-choice dialog with two modes, fixed by which constructor is used.
 * Mode 0 builds a PlaybackRequest for a MediaItem3 and starts the player activity with it. Mode 1
 * passes the server link at position to DownloadAdapter.DownloadAdapterHolder.start. Both modes
 * hide the dialog afterwards. The fields are untyped so one class serves both modes, and the
 * constructor decides how onClick casts them.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import db.PlaybackRequest;

import downloads.DownloadItem;

import java.util.ArrayList;

import media.MediaItem3;

import downloads.DownloadAdapter;
import downloads.SourcePlaybackHost;

import content.SourceList;

import streams.StreamLink;

public final class PlayOrDownloadClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the first constructor and 1 by the second, and any value other than 0 takes the
     * default branch.
     */
    public final int mode;
    public final Object owner;
    public final Object item;
    public final Object extra;
    public final Object list;
    public final int position;
    public final Dialog dialog;

    /**
     * In this mode extra holds the stream URL and list holds the DownloadItem.
     */
    public PlayOrDownloadClickListener(DetailFragment.DetailSourceListener owner, MediaItem3 item, String streamUrl, int position, DownloadItem downloadItem, Dialog dialog) {
        this.mode = 0;
        this.owner = owner;
        this.item = item;
        this.extra = streamUrl;
        this.position = position;
        this.list = downloadItem;
        this.dialog = dialog;
    }

    /**
     * In this mode item holds the SourceList, extra the MediaItem2 and list the server links.
     */
    public PlayOrDownloadClickListener(SourcePlaybackHost holder, final SourceList source, final models.MediaItem2 item, final ArrayList servers, final int position, final Dialog dialog) {
        this.mode = 1;
        this.owner = holder;
        this.item = source;
        this.extra = item;
        this.list = servers;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0: {
                DetailFragment.DetailSourceListener listener = (DetailFragment.DetailSourceListener) owner;
                MediaItem3 mediaItem = (MediaItem3) item;
                String streamUrl = (String) extra;
                int position = this.position;
                DownloadItem downloadItem = (DownloadItem) list;
                String posterPath = mediaItem.getPosterPath();
                String name = mediaItem.getName();
                DetailFragment fragment = listener.this$0;
                Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
                // The request carries the item's id, name, poster, stream URL and the click
                // position, plus the DownloadItem's trailer, subtitle and position, while every
                // other slot is null or zero.
                intent.putExtra("easyplex_media_key",
                        PlaybackRequest.create(mediaItem.getId(), null, null, "streaming", name, streamUrl, posterPath, null, null, null, null, null, null,
                        null, null, null, null, position, null, null, 0, 0, null, null, 0.0F, downloadItem.getTrailer(),
                        downloadItem.getSubtitle(), downloadItem.getPosition()));
                // The item travels next to the request under "movie".
                intent.putExtra("movie", mediaItem);
                fragment.context.startActivity(intent);
                dialog.hide();
                return;
            }
            default: {
                SourcePlaybackHost host = (SourcePlaybackHost) owner;
                SourceList sources = (SourceList) item;
                models.MediaItem2 mediaItem = (models.MediaItem2) extra;
                ArrayList servers = (ArrayList) list;
                // Here position indexes the server list, so it must be below servers.size(), and 0
                // is passed as the fourth argument.
                DownloadAdapter.DownloadAdapterHolder.start(host.holder.this$1, sources, mediaItem, 0,
                        ((StreamLink) servers.get(this.position)).url);
                dialog.hide();
                return;
            }
        }
    }
}
