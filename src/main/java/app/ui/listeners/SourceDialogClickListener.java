package app.ui.listeners;

import android.app.Dialog;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity.SerieDetailsActivityState;

import content.SourceList;

/**
 * The VLC row of a series episode's player chooser: opens episode n of the first season in
 * VLC, or its store page when it is not installed, and closes the chooser.
 */
public final class SourceDialogClickListener extends SourceActionClickListener {

    public SourceDialogClickListener(SerieDetailsActivityState state, SourceList sources, int n, Dialog dialog, int kind) {
        super(state, sources, n, dialog, kind, "org.videolan.vlc");
    }
}
