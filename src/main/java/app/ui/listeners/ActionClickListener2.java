/*
 * Forwards a tap on a season row to the presenter's onSeasonClick, passing the Season and row
 * position captured when the listener was built.
 */
package app.ui.listeners;

import android.view.View;

import episodes.Season;

public final class ActionClickListener2 implements View.OnClickListener {
    public final EpisodeListAdapter.ChoiceListener presenter;

    public final Season source;

    public final int position;

    public ActionClickListener2(EpisodeListAdapter.ChoiceListener presenter, Season source,  int position) {
        this.presenter = presenter;

        this.source = source;

        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The position is the one captured at construction, so it can differ from the row's
        // current adapter position if the list changed.
        presenter.onSeasonClick(source, position);
    }
}
