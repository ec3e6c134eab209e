/*
 * Click handler for a source dialog whose untyped fields mean different things depending on which
 * constructor ran. Kind 0 plays a chosen movie link directly, and kind 1 hands a download choice
 * to DownloadAdapter.ViewHolder. Both hide the dialog afterwards.
 */
package ad;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import downloads.DownloadAdapter;
import downloads.SourceChoiceHolder;
import downloads.DownloadItem;
import models.MediaItem2;
import media.MediaItem3;
import content.SourceList;
import streams.StreamLink;

public final class DialogClickListener implements View.OnClickListener {

    private final Object owner;
    private final Object data1;
    private final int position;
    private final Object data2;
    private final Object data3;
    private final Dialog dialog;
    /**
     * Set by the constructor, not passed in: 0 for the movie-activity constructor and 1 for the
     * SourceChoiceHolder one.
     */
    private final int kind;

    public DialogClickListener(MovieDetailsActivity movieDetailsActivity, MediaItem3 item, int pos, String link, final DownloadItem downloadItem, Dialog dialog) {
        kind = 0;
        owner = movieDetailsActivity;
        data1 = item;
        position = pos;
        data2 = link;
        data3 = downloadItem;
        this.dialog = dialog;
    }

    public DialogClickListener(SourceChoiceHolder sourceChoiceHolder, SourceList sourceList, MediaItem2 item, int position, ArrayList<StreamLink> links, Dialog dialog) {
        kind = 1;
        owner = sourceChoiceHolder;
        data1 = sourceList;
        data2 = item;
        this.position = position;
        data3 = links;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch(kind) {

        case 0:
            ((MovieDetailsActivity) owner).playItemDirect(position, (MediaItem3) data1,(DownloadItem) data3, (String) data2);
            // hide makes the dialog invisible without dismissing it.
            dialog.hide();
            break;
        default:
            // Only the first link's URL is used, so the list must hold at least one entry or
            // get(0) throws.
            DownloadAdapter.ViewHolder.handleSourceChoice(((SourceChoiceHolder) owner).owner.adapter, (SourceList) data1, (MediaItem2) data2, position, ((ArrayList<StreamLink>) data3).get(0).url);
            dialog.hide();
            break;
        }
    }
}
