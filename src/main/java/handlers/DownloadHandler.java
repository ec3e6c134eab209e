package handlers;

import downloads.DownloadItem;

/**
 * Download choice of a title: the link picked in its quality list goes to the listener, which
 * starts the download of that entry.
 */
public class DownloadHandler {

    /** Starts the download of a download entry from the picked link. */
    public interface Listener {
        void startDownload(DownloadItem item, String url);
    }

    public final Listener listener;

    public DownloadHandler(Listener listener) {
        this.listener = listener;
    }
}
