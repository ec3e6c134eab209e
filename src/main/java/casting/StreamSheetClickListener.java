package casting;

import android.app.Dialog;
import android.view.View;

import content.SourceList;
import downloads.DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback;
import utils.ViewUtils;

/**
 * MX Player row of the player sheet of a download row's source (kind 2): opens the video at index
 * of the first source item in an outside video player, then hides the sheet.
 */
public class StreamSheetClickListener implements View.OnClickListener {
    public final SeasonClickCallback callback;
    public final SourceList sources;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public StreamSheetClickListener(SeasonClickCallback callback, SourceList sources, int index, Dialog dialog, int kind) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = sources.getItems().get(0).getVideos().get(index).getLink();
        ViewUtils.openStreamExternally(callback.holder.adapter.context, link, sources.getItems().get(0), callback.holder.adapter.settingsManager);
        dialog.hide();
    }
}
