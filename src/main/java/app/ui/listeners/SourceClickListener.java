/*
 * Handles a tap on one entry of a source list: it takes the url of the StreamLink at index in
 * sources and the episode at position in the season's videos, passes both to the host's holder
 * through onSourceSelected, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.Season;
import streams.StreamLink;

public final class SourceClickListener implements View.OnClickListener {
    public final QualityChoiceCallback host;
    public final Season         entry;

    public final int            position;
    public final ArrayList sources;
    public final int            index;
    public final Dialog   dialog;

    public SourceClickListener(final QualityChoiceCallback host, final Season entry, final int position, final ArrayList sources, final int index, final Dialog dialog) {
        this.host     = host;
        this.entry    = entry;
        this.position = position;
        this.sources  = sources;
        this.index    = index;
        this.dialog   = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final QualityChoiceCallback host_  = this.host;
        // sources is a raw list, so each element is cast to StreamLink here, and index must lie
        // within its bounds.
        String url = ((StreamLink)this.sources.get(this.index)).url;
        final Season entry = this.entry;
        final Episode episode = entry.getVideos().get(this.position);
        host_.holder.onSourceSelected(this.position, entry, episode, url);
        this.dialog.hide();
    }
}
