// Stands in for the Justson downloader's runtime settings (Runtime with its default task), which
// no registry serves: holds the task every new request starts from.
package downloader;

public final class DownloadConfig {

    public static final DownloadConfig instance = new DownloadConfig();

    public DownloadTask defaultTask;

    private DownloadConfig() {
    }

    public synchronized void init() {
        if (defaultTask == null) {
            defaultTask = new DownloadTask();
        }
    }
}
