/*
 * Click handler for a dialog option that opens one episode, either from the movie's download items
 * or from its stream link, and then hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import media.MediaItem3;
import utils.ViewUtils;

public class DialogActionClickListener2 implements View.OnClickListener {
    public DialogActionClickListener2(DetailFragment.DetailSourceListener owner, MediaItem3 movie, int episodeNumber, Dialog mDialogView, int action) {
        this.owner = owner;
        this.movie = movie;
        this.episodeNumber = episodeNumber;
        this.mDialogView = mDialogView;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        DetailFragment.DetailSourceListener detailSourceListener;
        // Action 0 opens the download item at index episodeNumber using its path. Every other
        // action value opens the link of the episode at that index in the first season of the
        // first server group, passing the app settings along.
        switch (this.action) {
            case 0:
                ViewUtils.openDownload(this.owner.fragment.context, this.movie.getDownloadItems().get(this.episodeNumber).getPath(), this.movie, this.movie.getDownloadItems().get(this.episodeNumber));
                this.mDialogView.hide();
                return;
            default:
                detailSourceListener = this.owner;
                ViewUtils.openStream(detailSourceListener.fragment.context, this.movie.getServerGroups().get(0).getSeasons().get(0).getEpisodes().get(this.episodeNumber).getLink(), this.movie.getServerGroups().get(0).getSeasons().get(0), detailSourceListener.fragment.appSettings);
                // hide() keeps the dialog object so it can be shown again, unlike dismiss().
                this.mDialogView.hide();
                return;
        }
    }

    public final DetailFragment.DetailSourceListener owner;

    public final Dialog mDialogView;
    public final int episodeNumber;
    public final MediaItem3 movie;
    public final int action;
}
