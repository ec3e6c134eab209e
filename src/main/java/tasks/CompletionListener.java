package tasks;

import app.ui.callbacks2.EpisodeAdapter;
import io.reactivex.functions.Action;

/**
 * Background task of an episode row's direct playback: saves the adapter's current history
 * record (the row holder's own task).
 */
public final class CompletionListener implements Action {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final int kind;

    public CompletionListener(EpisodeAdapter.EpisodeViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.run();
    }
}
