package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.callbacks2.StreamChooser;
import app.ui.callbacks2.StreamSelectListener2;
import models.MediaItem2;
import streams.StreamLink;
import utils.ViewUtils;

/**
 * Player row of the chooser a resolved stream opens; the first link is the one played. Kinds 1
 * (VLC row of StreamSelectListener2), 2 (VLC row of StreamChooser) and 4 (MX Player row of
 * StreamChooser) hand the link to the external player; kind 5 (built-in player row of
 * StreamChooser) plays it here. The chooser is hidden afterwards.
 */
public final class StreamPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList<StreamLink> links;
    public final MediaItem2 item;
    public final Dialog dialog;
    public final int kind;

    public StreamPlayerClickListener(Object owner, ArrayList<StreamLink> links, MediaItem2 item, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = links.get(0).url;
        if (kind == 1) {
            StreamSelectListener2 listener = (StreamSelectListener2) owner;
            ViewUtils.playMediaLinkExternally(listener.parent.outer.context, url, item, listener.parent.outer.settingsManager);
        } else if (kind == 5) {
            ((StreamChooser) owner).holder.playStream(0, item, url);
        } else {
            StreamChooser chooser = (StreamChooser) owner;
            ViewUtils.playMediaLinkExternally(chooser.holder.outer.context, url, item, chooser.holder.outer.settingsManager);
        }
        dialog.hide();
    }
}
