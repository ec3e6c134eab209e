/*
 * Ad-close callback holding one deferred season action, fixed at construction and run by
 * onAdClosed.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Season;

public final class AdClosedHandler implements OnAdClosed {
    public final EpisodeListAdapter.ChoiceListener choiceListener;
    public final boolean onlyForIsForward;
    public final Season onlyForItem;
    public final int forPosition;

    @Override
    public final void onAdClosed() {
        // True opens the season at its stored position; false plays it through the listener's
        // outer adapter, where the position is not used.
        if (this.onlyForIsForward) {
            this.choiceListener.openSeason(this.onlyForItem, this.forPosition);
        } else {
            EpisodeListAdapter.playSeason(this.choiceListener.outer, this.onlyForItem);
        }
    }

    public AdClosedHandler(EpisodeListAdapter.ChoiceListener choiceListener, boolean z, Season season, int i9) {
        this.choiceListener = choiceListener;
        this.onlyForIsForward = z;
        this.onlyForItem = season;
        this.forPosition = i9;
    }
}
