/*
 * Turns a tap on a source dialog row into playback. The row index picks a StreamLink from links,
 * and its url goes with the captured item to the adapter's playbackLauncher.play.
 */
package app.ads;

import android.content.DialogInterface;

import streams.StreamLink;
import media.MediaItem3;

import java.util.ArrayList;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    public final AnimeListAdapter animeListAdapter;
    public final MediaItem3 item;
    public final ArrayList links;

    public SourceClickListener(AnimeListAdapter animeListAdapter, MediaItem3 item, ArrayList links) {
        this.animeListAdapter = animeListAdapter;
        this.item = item;
        this.links = links;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.animeListAdapter.playbackLauncher.play(this.item, ((StreamLink) this.links.get(which)).url);
    }
}
