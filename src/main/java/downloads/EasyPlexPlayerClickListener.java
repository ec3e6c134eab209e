/*
 * Handles a tap on the in-app player option. It takes the StreamLink at index which in qualities,
 * starts the player through the owner's row holder with the sources, episode and position, and
 * then hides the dialog.
 */
package downloads;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import content.SourceList;
import models.MediaItem2;
import streams.StreamLink;

/**
 * The app's-player row of a download episode's player chooser: plays the chosen quality of the
 * episode through the row's holder and hides the chooser.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final EpisodeListOwner owner;
    public final SourceList sources;
    public final MediaItem2 episode;
    public final int position;
    public final ArrayList<?> qualities;
    public final int which;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(EpisodeListOwner owner, SourceList sources, MediaItem2 episode, int position,
                                       ArrayList<?> qualities, int which, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
        this.position = position;
        this.qualities = qualities;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // qualities is typed ArrayList<?>, so its entries must be StreamLink objects, and which
        // must be a valid index into it.
        String link = ((StreamLink) qualities.get(which)).url;
        DownloadAdapter.DownloadAdapterHolder.startPlayer(owner.holder, sources, episode, position, link);
        // The dialog is hidden only after the player has been started.
        dialog.hide();
    }
}
