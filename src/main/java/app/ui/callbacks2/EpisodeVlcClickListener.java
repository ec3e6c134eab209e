package app.ui.callbacks2;

import android.app.Dialog;

import app.ui.listeners.PlayerLaunchClickListener;
import media.MediaItem3;

/**
 * The VLC row of a details card's episode player chooser: opens episode n of the first season of
 * the first server group in VLC (its store page when it is not installed) and closes the chooser.
 */
public final class EpisodeVlcClickListener extends PlayerLaunchClickListener {
    public EpisodeVlcClickListener(DetailFragment.DetailSourceListener listener, MediaItem3 media, int n, Dialog dialog, int kind) {
        super(listener, media, n, dialog, kind, "org.videolan.vlc");
    }
}
