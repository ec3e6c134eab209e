package handlers;

import android.app.Dialog;

import actions.MediaOptionListener;
import app.ui.callbacks2.EpisodeAdapter;
import models.MediaItem2;

/**
 * The VLC row of an episode row's player chooser: opens the episode's link in VLC (its store page
 * when it is not installed) and closes the chooser.
 */
public final class MediaDialogListener extends MediaOptionListener {
    public MediaDialogListener(EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 item, Dialog dialog, int kind) {
        super(holder, item, dialog, kind, "org.videolan.vlc");
    }
}
