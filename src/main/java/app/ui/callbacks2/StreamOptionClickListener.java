/*
 * Handles a click on a stream option in a dialog and either opens the chosen link as a source or
 * starts its download. Each constructor fixes the action, 0 for the source-select handler and 1
 * for the download repository, and stores the link list, position and objects that onClick later
 * casts back. Both paths dismiss the dialog after the hand-off.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import extractor.ActionCallback;
import downloads.DownloadAdapter;
import downloads.DownloadRepository;
import downloads.DownloadItem;
import streams.StreamLink;
import utils.ViewUtils;
import content.SourceList;
import entities.MediaInfo;
import media.MediaItem3;
import settings.SettingsManager;

public final class StreamOptionClickListener implements View.OnClickListener {

    public final int action;
    public final ArrayList links;
    public final int position;
    /**
     * Typed as QualityCallback, so both owner types accepted by the constructors must implement
     * it; onClick casts it back to the concrete type that its action expects.
     */
    public final ActionCallback.QualityCallback owner;
    /**
     * For action 0 this is a MediaItem3 and info is a DownloadItem; for action 1 it is a
     * SourceList and info is a MediaInfo.
     */
    public final Object item;
    public final Object info;
    public final Dialog dialog;

    public StreamOptionClickListener(DetailFragment.DetailSourceListener.SourceSelectHandler owner, ArrayList links, int position, MediaItem3 item, DownloadItem info, Dialog dialog) {

        this.action = 0;

        this.owner = owner;

        this.links = links;

        this.position = position;

        this.item = item;

        this.info = info;


        this.dialog = dialog;

    }

    public StreamOptionClickListener(DownloadRepository owner, SourceList item, MediaInfo info, ArrayList links, int position, Dialog dialog) {

        this.action = 1;

        this.owner = owner;

        this.item = item;

        this.info = info;

        this.links = links;

        this.position = position;

        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DetailFragment.DetailSourceListener.SourceSelectHandler handler = (DetailFragment.DetailSourceListener.SourceSelectHandler) owner;
                MediaItem3 media = (MediaItem3) item;
                DownloadItem download = (DownloadItem) info;
                DetailFragment.DetailSourceListener listener = handler.listener;
                Context context = listener.fragment.context;
                // An out-of-range position throws IndexOutOfBoundsException here, before the
                // dialog is dismissed.
                String url = ((StreamLink) links.get(position)).url;
                SettingsManager activityContext = listener.fragment.activityContext;
                ViewUtils.openSource(context, url, media, download);
                dialog.dismiss();
                break;
            }

            default: {
                DownloadRepository repo = (DownloadRepository) owner;
                SourceList sourceList = (SourceList) item;
                MediaInfo media = (MediaInfo) info;
                // Starts a download for the clicked link's url, then dismisses the dialog.
                DownloadAdapter.DownloadAdapterHolder.startDownload(repo.callback.parent, sourceList, media, 0, ((StreamLink) links.get(position)).url);
                dialog.dismiss();
                return;
            }
        }
    }
}
