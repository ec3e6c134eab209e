// Stands in for the Justson downloader's DownloadTask, which no registry serves: what to fetch,
// where to save it and whom to tell about progress.
package downloader;

import android.content.Context;

import java.io.File;

import events.EventListener;

public class DownloadTask implements Cloneable {

    public Context context;
    public String url;
    public File file;
    public String fileName = "";
    public boolean external;
    public boolean forceDownload;
    public boolean showNotification = true;
    public EventListener handler;
    boolean hasFileName;

    public void setHasFileName(boolean hasFileName) {
        this.hasFileName = hasFileName;
    }

    @Override
    public DownloadTask clone() {
        try {
            return (DownloadTask) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
