package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import cast.CastSection;
import extractor.ActionCallback;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * VLC row of a cast-section player chooser (kind 2): hands the link of the picked download entry
 * of the title to the external player and hides the chooser.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final ActionCallback.QualityCallback owner;
    public final MediaItem3 media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsClickListener(ActionCallback.QualityCallback owner, MediaItem3 media, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CastSection section = ((CastSection.CastSectionHandler.EpisodeClickCallback) owner).handler.section;
        ViewUtils.playMediaLinkExternally(section.context, media.getDownloadItems().get(index).getUrl(), media, section.activityContext);
        dialog.hide();
    }
}
