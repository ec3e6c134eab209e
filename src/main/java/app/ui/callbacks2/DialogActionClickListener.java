/*
 * Handles a click in a download dialog by opening a download for the entry at position, then
 * hiding the dialog. Action 0 treats item as a movie and takes the link of the download at
 * position. Any other action takes the episode at position in the first season of the first server
 * group and passes that season along. The context and the settings manager both come from the
 * fragment held by listener.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import settings.SettingsManager;
import downloads.DownloadItem;
import episodes.Episode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;
import utils.ViewUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final DetailFragment.DetailSourceListener listener;
    public final MediaItem3 item;
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener(DetailFragment.DetailSourceListener detailSourceListener, MediaItem3 mediaItem3, int index, Dialog dialog, int actionType) {
        action = actionType;
        listener = detailSourceListener;
        item = mediaItem3;
        position = index;
        this.dialog = dialog;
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
                Context context = detailSourceListener.fragment.context;
                String link = ((DownloadItem) mediaItem3.getDownloads().get(pos)).getLink();
                SettingsManager activityContext = detailSourceListener.fragment.activityContext;
                DownloadItem downloadDto = (DownloadItem) mediaItem3.getDownloads().get(pos);
                ViewUtils.openMovieDownload(context,link,mediaItem3,activityContext);
                // Hiding comes after the open call, so an index error thrown above leaves the
                // dialog on screen.
                dialog.hide();
                return;
            }
            default: {
                // The server group and season lists must each hold at least one entry, and
                // position must be within the episode list, or get throws before the dialog hides.
                ViewUtils.openEpisodeDownload(detailSourceListener.fragment.context, ((Episode) ((Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(pos)).getLink(), (Season) ((ServerGroup) mediaItem3.getServerGroups().get(0)).getSeasons().get(0), detailSourceListener.fragment.activityContext);
                dialog.hide();
            }
        }
    }
}
