package playback;

import android.widget.Toast;

import java.util.ArrayList;

import app.ui.listeners.EpisodeListAdapter;
import episodes.Season;
import extractor.ActionCallback;
import streams.StreamLink;

/**
 * Resolver callback of an episode row whose links go to an outside player: the first resolved
 * link plays the episode at index through the row (listener); a failed resolve shows a toast.
 */
public class EpisodeLinkHandler implements ActionCallback.QualityCallback {
    public final EpisodeListAdapter.ChoiceListener listener;
    public final Season season;
    public final int index;

    public EpisodeLinkHandler(EpisodeListAdapter.ChoiceListener listener, Season season, int index) {
        this.listener = listener;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        listener.onLinkSelected(index, season, season.getEpisodes().get(index), links.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(listener.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
