package app.ui.listeners;

import android.app.Dialog;

import content.SourceList;
import downloads.DownloadAdapter;

/**
 * The Web Video Caster row of a download row's episode player chooser: opens episode n of the first season in
 * Web Video Caster (its store page when it is not installed) and closes the chooser.
 */
public final class SourceCastClickListener extends SourcePlayerClickListener {
    public SourceCastClickListener(DownloadAdapter.DownloadAdapterHolder.DetailClickHandler handler, SourceList sources, int n, Dialog dialog, int kind) {
        super(handler, sources, n, dialog, kind, "com.instantbits.cast.webvideo");
    }
}
