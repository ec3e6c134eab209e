package app.callbacks;

import android.widget.Toast;

import app.ui.listeners.EpisodeListAdapter;
import extractor.ActionCallback;

/**
 * Resolver callback of an episode row's download and cast choices. The row is reachable under
 * the names the choice listeners use (choiceListener, viewHolder, detailsListener); each leads to
 * the episode list's context and settings.
 */
public class ItemListHolder implements ActionCallback.QualityCallback {
    public final EpisodeListAdapter.ChoiceListener choiceListener;
    public final EpisodeListAdapter.ChoiceListener viewHolder;
    public final EpisodeListAdapter.ChoiceListener detailsListener;

    public ItemListHolder(EpisodeListAdapter.ChoiceListener row) {
        this.choiceListener = row;
        this.viewHolder = row;
        this.detailsListener = row;
    }

    /** A failed resolve of the row's links. */
    @Override
    public void onError() {
        Toast.makeText(choiceListener.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
