package filters;

import com.welredor.app.ui.downloadmanager.core.model.StatusCode;

import entity.DownloadInfo;

/**
 * Keeps the downloads of one group: all, the unfinished ones, or the finished ones. The list's
 * pipeline (CallbackHandler.apply) tests the stored downloads before it maps them to rows.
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
        boolean finished = StatusCode.isFinished(((DownloadInfo) obj).statusCode);
        return group == FINISHED ? finished : !finished;
    }
}
