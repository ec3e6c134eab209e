package app.codec;

import com.welredor.app.ui.downloadmanager.core.storage.AppDatabase;

import entity.DownloadInfo;
import io.reactivex.functions.Action;

/**
 * Saves a download whose finished notification was shown (its notificationState), so later passes
 * do not show it again.
 */
public class TaskWrapper implements Action {

    final NotificationTracker tracker;
    final DownloadInfo info;

    public TaskWrapper(NotificationTracker tracker, DownloadInfo info) {
        this.tracker = tracker;
        this.info = info;
    }

    @Override
    public void run() {
        AppDatabase.getInstance(tracker.context).downloadDao().update(info);
    }
}
