package details;

import android.app.Dialog;

import app.ui.listeners.SubmitTextObserver;

/** Result of an episode report (the row's report dialog): as SubmitTextObserver, an answer closes the dialog. */
public final class SubmitObserver extends SubmitTextObserver {
    public SubmitObserver(EpisodesFragment.EpisodeHolder holder, Dialog dialog) {
        super(holder.this$0.context, dialog);
    }
}
