package app.ui.listeners;

import android.app.Dialog;

import episodes.Season;

/**
 * The VLC row of an episode's player chooser: opens server n of the episode in VLC, or
 * its store page when it is not installed, and closes the chooser.
 */
public final class VlcPlayerClickListener extends MxPlayerClickListener {

    public VlcPlayerClickListener(EpisodeListAdapter.ChoiceListener holder, Season episode, int n, Dialog dialog, int kind) {
        super(holder, episode, n, dialog, kind, "org.videolan.vlc");
    }
}
