/*
 * Handles a tap in a quality-choice dialog for one episode of a season. The tapped row picks a
 * StreamLink, and its url is passed with the tab, the season and the episode at episodeListIndex
 * to the listener held by sourcePickerCallback.
 */
package app.ads;

import android.content.DialogInterface;

import episodes.Episode;
import episodes.Season;
import streams.StreamLink;

import java.util.ArrayList;

public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final Season episodeList;
    public final int episodeListIndex;
    public final ArrayList links;
    public final SourcePickerCallback sourcePickerCallback;
    public final int tab;

    public QualityItemClickListener(SourcePickerCallback sourcePickerCallback, Season season, ArrayList links, int tab, int episodeListIndex) {
        this.sourcePickerCallback = sourcePickerCallback;
        this.episodeList = season;
        this.links = links;
        this.tab = tab;
        this.episodeListIndex = episodeListIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the dialog row position, so rows must be listed in the same order as links; row
        // 2 reads links.get(2).
        String url = ((StreamLink) this.links.get(which)).url;
        Season season = this.episodeList;
        Episode episode = (Episode) season.getEpisodes().get(this.episodeListIndex);
        this.sourcePickerCallback.listener.onPicked(this.tab, season, episode, url);
    }
}
