package filters;

import com.welredor.app.ui.downloadmanager.core.model.StatusCode;

import items.DownloadStatusItem;

/**
 * Keeps the download rows of one group: all, the unfinished ones, or the finished ones.
 */
public class ItemPredicate implements ItemFilter {

    public static final int ALL = 0;
    public static final int ACTIVE = 1;
    public static final int FINISHED = 2;

    public int group;

    public ItemPredicate(int group) {
        this.group = group;
    }

    @Override
    public boolean test(Object obj) {
        if (group == ALL) {
            return true;
        }
        boolean finished = StatusCode.isFinished(((DownloadStatusItem) obj).task.info.statusCode);
        return group == FINISHED ? finished : !finished;
    }
}
