/*
 * Handles a click in a source-choice dialog for one MediaItem3, branching on mode. Mode 0 opens
 * the stream of the episode at position in the first season of the first server group. Any other
 * mode starts a download of the item's first download link. Both paths then hide the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.Season;
import servers.ServerGroup;
import downloads.DownloadItem;
import utils.ViewUtils;
import media.MediaItem3;

public final class ActionClickListener2 implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener holder;
    public final MediaItem3 item;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Mode is fixed at construction, so one instance always takes the same branch; the list
        // lookups below assume the server group, season, episode at position or download actually
        // exist.
        switch (mode) {
            default:
                holder.startDownload(position, item, ((DownloadItem) item.getDownloads().get(0)).getLink());
                dialog.hide();
                break;
            case 0:
                DetailFragment detailFragment = holder.outer;
                String link = ((Episode) ((Season) ((ServerGroup) item.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(position)).getLink();
                ViewUtils.openEpisodeStream(detailFragment.context, link, (Season) ((ServerGroup) item.getServerGroups().get(0)).getSeasons().get(0), detailFragment.activityContext);
                dialog.hide();
        }
    }

    public ActionClickListener2(DetailFragment.DetailSourceListener holder, MediaItem3 item, int position, Dialog dialog,
                         int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }
}
