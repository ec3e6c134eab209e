package actions;

import android.app.Dialog;
import android.view.View;

import app.ui.callbacks2.EpisodeAdapter;
import models.MediaItem2;

/**
 * The built-in player row of an episode row's player chooser: plays the episode at its row
 * position with its own link and closes the chooser.
 */
public final class IndexedMediaListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaItem2 item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public IndexedMediaListener(EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 item, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.playDirectSource(position, item, item.getLink());
        dialog.hide();
    }
}
