// Stands in for the Justson downloader's DownloadListenerAdapter, which no registry serves:
// progress and the saved file's Uri arrive on the main thread.
package downloader;

import android.net.Uri;

public abstract class DownloadCallback {

    public void onProgress(String url, long downloaded, long total, long usedTimeMillis) {
    }

    /** Called once the file is saved; the return value is not used. */
    public boolean onFinish(Uri uri) {
        return false;
    }
}
