package app.ads;

import android.content.DialogInterface;

import episodes.Episode;
import episodes.Season;
import streams.StreamLink;

import java.util.ArrayList;

/**
 * Handles a pick in the episode quality dialog. which indexes links in the order the dialog listed
 * them.
 */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final Season val$episodeList;
    public final int val$episodeListIndex;
    public final ArrayList val$links;
    public final SourcePickerCallback val$this$SourcePickerCallback;
    public final int val$tab;

    public QualityItemClickListener(SourcePickerCallback sourcePickerCallback, Season season, ArrayList links, int tab, int episodeListIndex) {
        this.val$this$SourcePickerCallback = sourcePickerCallback;
        this.val$episodeList = season;
        this.val$links = links;
        this.val$tab = tab;
        this.val$episodeListIndex = episodeListIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String url = ((StreamLink) this.val$links.get(which)).url;
        Season season = this.val$episodeList;
        // episodeListIndex must be valid in this season's episode list. The tab and season are
        // passed on unchanged with the picked url.
        Episode episode = (Episode) season.getEpisodes().get(this.val$episodeListIndex);
        this.val$this$SourcePickerCallback.listener.onPicked(this.val$tab, season, episode, url);
    }
}
