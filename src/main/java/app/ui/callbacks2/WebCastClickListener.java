package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import models.MediaItem2;
import streams.StreamLink;
import utils.ViewUtils;

/**
 * Web-cast row of the chooser a resolved stream opens (kind 0: StreamSelectListener2, kind 1:
 * StreamChooser): casts the first link and hides the chooser.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList<StreamLink> links;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    public WebCastClickListener(Object owner, ArrayList<StreamLink> links, MediaItem2 item, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = links.get(0).url;
        if (kind == 0) {
            CommentsFragment.PlayerFragmentCallback holder = ((StreamSelectListener2) owner).parent;
            ViewUtils.castStream(holder.outer.context, url, item, holder.outer.settingsManager);
        } else {
            EpisodeSelector.AnimeSection holder = ((StreamChooser) owner).holder;
            ViewUtils.castStream(holder.outer.context, url, item, holder.outer.settingsManager);
        }
        dialog.hide();
    }
}
