package playback;

import app.ui.listeners.EpisodeListAdapter;
import episodes.Season;
import streams.FirstLinkCallback;

/**
 * Resolver callback of an episode row whose links go to an outside player: the first resolved
 * link plays the episode at index through the row (listener); a failed resolve shows a toast.
 */
public class EpisodeLinkHandler extends FirstLinkCallback {
    public final EpisodeListAdapter.ChoiceListener listener;
    public final Season season;
    public final int index;

    public EpisodeLinkHandler(EpisodeListAdapter.ChoiceListener listener, Season season, int index) {
        super(listener.adapter.context);
        this.listener = listener;
        this.season = season;
        this.index = index;
    }

    @Override
    protected void take(String url) {
        listener.onLinkSelected(index, season, season.getEpisodes().get(index), url);
    }
}
