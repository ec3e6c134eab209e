/*
 * Plays the stream picked from a season's source dialog. The stored index selects a StreamLink
 * from items, and its url goes to the holder's choice listener with the position, the season and
 * the season's first episode; the dialog is then hidden.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.Season;
import streams.StreamLink;

public final class DialogItemClickListener implements View.OnClickListener
{
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;
    public final int position;
    public final Season item;
    public final EpisodeListAdapter.ChoiceListener.SourceItemHolder parent;

    public DialogItemClickListener(final EpisodeListAdapter.ChoiceListener.SourceItemHolder parent, final Season item, final int position, final ArrayList items, final int index, final Dialog dialog) {
        this.parent = parent;
        this.item = item;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final EpisodeListAdapter.ChoiceListener.SourceItemHolder parent = this.parent;
        final String url = ((StreamLink)items.get(index)).url;
        final Season item = this.item;
        // Always uses the first episode; an empty episode list throws IndexOutOfBoundsException,
        // as does an index outside items above.
        final Episode episode = (Episode)item.getEpisodes().get(0);
        parent.choiceListener.playStream(position, item, episode, url);
        // hide keeps the dialog instance alive, so it can be shown again, unlike dismiss.
        dialog.hide();
    }
}
