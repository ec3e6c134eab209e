/*
 * Forwards a tap in a list dialog of stream links to the rewards choice handler. The tapped
 * position picks a stream URL, and the index fixed at construction picks an episode; both go with
 * the season to onChoiceSelected.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.Season;
import streams.StreamLink;

public final class ChoiceClickListener3 implements DialogInterface.OnClickListener {
    private final EpisodeListAdapter.RewardsChoiceHandler handler;
    private final Season season;
    private final ArrayList streams;
    private final List episodes;
    private final int index;

    public ChoiceClickListener3(EpisodeListAdapter.RewardsChoiceHandler handler, Season season, ArrayList streams, List episodes, int index) {
        this.handler = handler;
        this.season = season;
        this.streams = streams;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeListAdapter.RewardsChoiceHandler handler = this.handler;
        // which is the tapped row, so streams must hold StreamLink objects in the same order as
        // the dialog's items.
        String url = ((StreamLink) this.streams.get(which)).url;
        Episode episode = (Episode) this.episodes.get(this.index);
        handler.season.onChoiceSelected(this.season, url, episode);
    }
}
