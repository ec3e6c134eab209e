/*
 * Handles a tap inside a source dialog by opening the chosen media through ViewUtils and then
 * hiding the dialog. The action code given at construction decides how target and item are cast.
 * Action 0 reaches the player callback through a StreamSourceObserver. Action 1 uses an
 * EpisodeDetailsActivity directly. Any other value treats target as a download action holder and
 * item as a MediaItem3.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import downloads.DownloadAdapter;
import downloads.DownloadItem;
import models.MediaItem2;
import media.MediaItem3;
import utils.ViewUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Parcelable item;
    public final Object target;
    public final int action;

    public ActionClickListener(final Object movieCardHolder, final Parcelable movie, final Dialog dialog, final int action) {
        this.action = action;
        this.target = movieCardHolder;
        this.item = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                final CommentsFragment.PlayerFragmentCallback outer = ((StreamSourceObserver) target).holder;
                ViewUtils.openEpisodeWithPlayer(outer.outer.context, ((MediaItem2) item).getLink(), (MediaItem2) item, outer.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 1: {
                final EpisodeDetailsActivity outer = (EpisodeDetailsActivity) target;
                ViewUtils.openEpisodeFromDetails(outer, ((MediaItem2) item).getLink(), (MediaItem2) item, outer.settingsManager);
                dialog.hide();
                break;
            }
            // Every action value other than 0 and 1 lands here. Both the link and the DownloadItem
            // come from the first entry of getDownloads(), so that list must not be empty.
            default: {
                final DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder outer = (DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder) target;
                final MediaItem3 movie = (MediaItem3) item;
                final DownloadAdapter.DownloadAdapterHolder containerClass = outer.parent;
                ViewUtils.openDownload(containerClass.outer.context, ((DownloadItem) movie.getDownloads().get(0)).getLink(), movie, (DownloadItem) movie.getDownloads().get(0));
                dialog.hide();
            }
        }
    }
}
