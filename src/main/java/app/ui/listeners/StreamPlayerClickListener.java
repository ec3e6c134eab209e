package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.callbacks2.CommentsFragment;
import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.StreamChooser;
import app.ui.callbacks2.StreamSelectListener2;
import models.MediaItem2;
import streams.LinkChoice;
import streams.StreamLink;
import utils.ViewUtils;

/**
 * Player row of the chooser a resolved stream opens; the first link is the one played. Kinds 1
 * (VLC row of StreamSelectListener2), 2 (VLC row of StreamChooser) and 4 (MX Player row of
 * StreamChooser) hand the link to the external player; kind 5 (built-in player row of
 * StreamChooser) plays it here. The chooser is hidden afterwards.
 */
public class StreamPlayerClickListener extends LinkChoice<MediaItem2> implements View.OnClickListener {
    public StreamPlayerClickListener(Object owner, ArrayList<StreamLink> links, MediaItem2 item, Dialog dialog, int kind) {
        super(owner, links, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        String url = links.get(0).url;
        if (owner instanceof StreamSelectListener2) {
            CommentsFragment fragment = ((StreamSelectListener2) owner).parent.outer;
            open(fragment.context, url, fragment.settingsManager);
        } else if (kind == 5) {
            ((StreamChooser) owner).holder.playStream(0, item, url);
        } else {
            EpisodeSelector selector = ((StreamChooser) owner).holder.outer;
            open(selector.context, url, selector.settingsManager);
        }
        dialog.hide();
    }

    /** Hands url to the external player; WebCastClickListener casts it instead. */
    protected void open(Object context, String url, Object settings) {
        ViewUtils.playMediaLinkExternally(context, url, item, settings);
    }
}
