package downloadmodel;

import java.util.UUID;

import entity.DownloadInfo;

/**
 * One download as the list shows and filters it: its id, name (the file) and description (the
 * link).
 */
public class DownloadTask {

    public final UUID id;
    public final String name;
    public final String description;
    public final DownloadInfo info;

    public DownloadTask(DownloadInfo info) {
        this.info = info;
        this.id = info.id;
        this.name = info.fileName == null ? "" : info.fileName;
        this.description = info.url;
    }
}
