package downloads;

import db.MediaDatabase;
import entities.History;
import io.reactivex.functions.Action;
import models.MediaItem2;

/**
 * Removes a row of the continue-watching list from the local watch history (by the row's id). The
 * list follows the history LiveData, so it refreshes itself once the row is gone. Runs on a
 * background worker.
 */
public final class DownloadTask implements Action {
    public final DownloadAdapter.DownloadAdapterHolder holder;
    public final MediaItem2 item;

    public DownloadTask(DownloadAdapter.DownloadAdapterHolder holder, MediaItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        MediaDatabase.getInstance(holder.adapter.context).historyDao()
                .delete(new History(item.getId(), null, null, item.getTitle(), null, null));
    }
}
