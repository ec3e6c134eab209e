package downloads;

import entity.DownloadInfo;

/**
 * A download as the download list observes it: its DownloadInfo record.
 */
public final class DownloadRecord {

    public DownloadInfo info;

    public DownloadRecord(DownloadInfo info) {
        this.info = info;
    }
}
