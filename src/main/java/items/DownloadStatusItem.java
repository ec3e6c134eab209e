package items;

import downloadmodel.DownloadTask;

/**
 * A download status row; in the download manager's list it carries the download (task).
 */
public final class DownloadStatusItem {

    private String id;

    private Integer status;

    public DownloadTask task;

    public DownloadStatusItem() {
    }

    public DownloadStatusItem(DownloadTask task) {
        this.task = task;
        this.id = task.id.toString();
        this.status = task.info.statusCode;
    }

    public String getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }
}
