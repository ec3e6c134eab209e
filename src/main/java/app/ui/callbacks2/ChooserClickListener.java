/*
 * Handles a click on a stream choice in a dialog. It takes the URL of the StreamLink at index in
 * list, starts a download of item through ViewUtils, then dismisses the dialog. The mode set at
 * construction picks which owner callbacks is cast to and which download call runs. Mode 0 means a
 * detail-screen owner and a plain download; any other value means a cast-section owner and a
 * series download.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cast.CastSection;
import downloads.DownloadItem;
import media.MediaItem3;
import extractor.ActionCallback;
import settings.SettingsManager;
import streams.StreamLink;
import utils.ViewUtils;

import java.util.ArrayList;

public final class ChooserClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the default branch, and callbacks must then be a
     * SeriesClickHandler, or the cast throws ClassCastException.
     */
    public final int mode;
    public final ActionCallback.QualityCallback callbacks;
    public final ArrayList list;
    public final int index;
    public final MediaItem3 item;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        int position = this.position;
        MediaItem3 item = this.item;
        int index = this.index;
        ArrayList list = this.list;
        ActionCallback.QualityCallback callbacks = this.callbacks;
        switch (mode) {
            case 0: {
                DetailFragment.DetailSourceListener listener = ((DetailFragment.DetailSourceListener.StreamQualityCallback) callbacks).outer;
                Context context = listener.outer.context;
                String url = ((StreamLink) list.get(index)).url;
                SettingsManager activityContext = listener.outer.settings;
                // Item's downloads are read at position before the download starts, so position
                // must be a valid index there, or the click throws and nothing is downloaded.
                DownloadItem downloadItem = (DownloadItem) item.getDownloads().get(position);
                ViewUtils.startDownload(context, url, item, activityContext);
                // dismiss() closes the dialog and detaches its window.
                dialog.dismiss();
                return;
            }
            default: {
                CastSection.CastSectionHandler handler = ((CastSection.CastSectionHandler.SeriesClickHandler) callbacks).outer;
                Context context = handler.outer.context;
                String url = ((StreamLink) list.get(index)).url;
                SettingsManager activityContext = handler.outer.settings;
                // The default branch has the same precondition on position; its context and
                // settings come from the cast-section owner instead of the detail fragment.
                DownloadItem downloadItem = (DownloadItem) item.getDownloads().get(position);
                ViewUtils.startSeriesDownload(context, url, item, activityContext);
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order: mode comes last.
     */
    public ChooserClickListener(ActionCallback.QualityCallback callbacks, ArrayList list, int index, MediaItem3 item, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.callbacks = callbacks;
        this.list = list;
        this.index = index;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }
}
