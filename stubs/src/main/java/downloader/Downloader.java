// Stands in for the Justson downloader's entry point (DownloadImpl.with), which no registry
// serves: remembers the application context that new downloads run in.
package downloader;

import android.content.Context;

public final class Downloader {

    public static Context context;

    private Downloader() {
    }

    public static synchronized void with(Context context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        Downloader.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
