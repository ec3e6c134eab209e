/*
 * Click handler for a stream-choice dialog whose data field changes type with mode. Mode 0 expects
 * a DetailFragment.DetailSourceListener and opens the episode at position in the first season of
 * the first server group through openEpisodeStreamAlt. Any other mode expects a
 * DownloadActionHolder and opens the download at position. Each path hides the dialog afterwards.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.Season;
import servers.ServerGroup;
import downloads.DownloadAdapter;
import downloads.DownloadItem;
import utils.ViewUtils;
import media.MediaItem3;

public final class DialogClickListener2 implements View.OnClickListener{
    /**
     * Typed as Object because its class depends on mode; if mode and data do not match, onClick
     * fails with ClassCastException.
     */
    public final Object data;
    public final MediaItem3 item;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder holder = (DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder) data;
                // Context and activity context are reached through two outer links from the action
                // holder; unlike mode 0, the download is picked by position.
                ViewUtils.openDownloadStream(holder.outer.outer.context, ((DownloadItem) item.getDownloads().get(position)).getLink(), item, holder.outer.outer.activityContext);
                dialog.hide();
                break;
            case 0:
                DetailFragment.DetailSourceListener detailSourceListener = (DetailFragment.DetailSourceListener) data;
                DetailFragment detailFragment = detailSourceListener.outer;
                String link = ((Episode) ((Season) ((ServerGroup) item.getServerGroups().get(0)).getSeasons().get(0)).getEpisodes().get(position)).getLink();
                ViewUtils.openEpisodeStreamAlt(detailFragment.context, link, (Season) ((ServerGroup) item.getServerGroups().get(0)).getSeasons().get(0), detailFragment.activityContext);
                dialog.hide();
        }
    }

    public DialogClickListener2(Object data, MediaItem3 item, int position, Dialog dialog,
                         int mode) {
        super();
        this.mode = mode;
        this.data = data;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }
}
