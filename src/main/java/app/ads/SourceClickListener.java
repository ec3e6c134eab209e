package app.ads;

import android.content.DialogInterface;

import streams.StreamLink;
import media.MediaItem3;

import java.util.ArrayList;

/**
 * Plays the source chosen in the dialog; which indexes links in the order the entries were shown.
 */
public final class SourceClickListener implements DialogInterface.OnClickListener {
    public final AnimeListAdapter val$this$AnimeListAdapter;
    public final MediaItem3 val$item;
    public final ArrayList val$links;

    public SourceClickListener(AnimeListAdapter animeListAdapter, MediaItem3 item, ArrayList links) {
        this.val$this$AnimeListAdapter = animeListAdapter;
        this.val$item = item;
        this.val$links = links;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the url of the chosen link is passed, together with the item.
        this.val$this$AnimeListAdapter.playbackLauncher.play(this.val$item, ((StreamLink) this.val$links.get(which)).url);
    }
}
