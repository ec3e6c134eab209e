package handlers;

import android.app.Dialog;
import android.view.View;

import actions.MediaOptionListener;
import app.ui.callbacks2.EpisodeAdapter;
import models.MediaItem2;

/**
 * The VLC row of an episode row's player chooser: opens the episode's link in VLC (its store page
 * when it is not installed) and closes the chooser.
 */
public final class MediaDialogListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    public MediaDialogListener(EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 item, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MediaOptionListener.launch(holder, item, "org.videolan.vlc", dialog);
    }
}
