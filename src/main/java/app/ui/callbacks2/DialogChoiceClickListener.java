/*
 * Handles a click in a dialog by streaming the entry at position, then hiding the dialog. Action 0
 * passes the link of the download at position in the item's downloads to openMovieStream. Any
 * other action streams the episode at position in the first season of the first server group and
 * passes that season along.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import downloads.DownloadItem;
import episodes.Episode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;
import utils.ViewUtils;

public final class DialogChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final DetailFragment.DetailSourceListener listener;
    public final MediaItem3 item;
    public final int position;
    public final Dialog dialog;

    public DialogChoiceClickListener(DetailFragment.DetailSourceListener detailSourceListener, MediaItem3 movie, int index, Dialog downloadChoiceDialog, int actionType) {
        action = actionType;
        listener = detailSourceListener;
        item = movie;
        position = index;
        dialog = downloadChoiceDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        Dialog dialog = this.dialog;
        int pos = position;
        MediaItem3 mediaItem3 = item;
        DetailFragment.DetailSourceListener detailSourceListener = listener;

        switch (i) {
            case 0: {
                ViewUtils.openMovieStream(detailSourceListener.fragment.context,mediaItem3,detailSourceListener.fragment.activityContext,((DownloadItem) mediaItem3.getDownloads().get(pos)).getLink());
                dialog.hide();
                return;
            }
            default: {
                // The first server group and its first season must exist, and position must index
                // the episode list, or get throws and the dialog stays shown.
                ViewUtils.openEpisodeStream(detailSourceListener.fragment.context, ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(pos)).getLink(), (Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0), detailSourceListener.fragment.activityContext);
                dialog.hide();
            }
        }
    }
}
