/*
 * Handles a pick in a list dialog by sending the season, the url of the chosen link and the
 * episode at a stored position to the adapter behind the stored parent.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.Season;
import streams.StreamLink;

public final class ChoiceClickListener2 implements DialogInterface.OnClickListener
{
    public final EpisodeListAdapter.StreamDownloadCallback parent;
    public final Season serie;
    public final ArrayList links;
    public final List episodes;
    public final int position;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final EpisodeListAdapter.StreamDownloadCallback parent = this.parent;
        parent.getClass();
        final String url = ((StreamLink)this.links.get(n)).url;
        final Episode episode = (Episode)this.episodes.get(this.position);
        parent.adapter.onLinkChosen(this.serie, url, episode);
    }

    public ChoiceClickListener2(final EpisodeListAdapter.StreamDownloadCallback parent, final Season serie, final ArrayList links, final List episodes, final int position) {
        this.parent = parent;
        this.serie = serie;
        this.links = links;
        this.episodes = episodes;
        this.position = position;
    }
}
