package downloads;

import db.HistoryDao;
import db.MediaDatabase;
import entities.History;
import entities.MediaInfo;
import io.reactivex.functions.Action;
import models.MediaItem2;

/**
 * Removes a title from the continue-watching list: every row of the holder's adapter with the
 * title's name is deleted from the local watch history. The list follows the history LiveData,
 * so it refreshes itself once the rows are gone. Runs on a background worker.
 */
public final class DownloadTask implements Action {
    public final DownloadAdapter.DownloadAdapterHolder holder;
    public final MediaInfo mediaInfo;

    public DownloadTask(DownloadAdapter.DownloadAdapterHolder holder, MediaInfo mediaInfo) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public void run() {
        HistoryDao historyDao = MediaDatabase.getInstance(holder.adapter.context).historyDao();
        for (MediaItem2 row : holder.adapter.items) {
            if (row.getTitle() != null && row.getTitle().equals(mediaInfo.getTitle())) {
                historyDao.delete(new History(row.getId(), null, null, row.getTitle(), null, null));
            }
        }
    }
}
