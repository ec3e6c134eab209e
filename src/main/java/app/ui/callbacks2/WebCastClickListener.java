package app.ui.callbacks2;

import android.app.Dialog;

import java.util.ArrayList;

import app.ui.listeners.StreamPlayerClickListener;
import models.MediaItem2;
import streams.StreamLink;
import utils.ViewUtils;

/**
 * Web-cast row of the chooser a resolved stream opens (kind 0: StreamSelectListener2, kind 1:
 * StreamChooser): casts the first link and hides the chooser.
 */
public final class WebCastClickListener extends StreamPlayerClickListener {
    public WebCastClickListener(Object owner, ArrayList<StreamLink> links, MediaItem2 item, Dialog dialog, int kind) {
        super(owner, links, item, dialog, kind);
    }

    @Override
    protected void open(Object context, String url, Object settings) {
        ViewUtils.castStream(context, url, item, settings);
    }
}
