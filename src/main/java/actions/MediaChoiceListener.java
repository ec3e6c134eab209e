package actions;

import android.app.Dialog;
import android.view.View;

import app.ui.callbacks2.EpisodeAdapter;
import models.MediaItem2;

/**
 * The Web Video Caster row of an episode row's player chooser: casts the episode's link through
 * that app (its store page when it is not installed) and closes the chooser.
 */
public final class MediaChoiceListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaItem2 item;
    public final Dialog dialog;

    public MediaChoiceListener(int kind, EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 item, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaOptionListener.launch(holder, item, "com.instantbits.cast.webvideo", dialog);
    }
}
