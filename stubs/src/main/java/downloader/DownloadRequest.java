// Stands in for the Justson downloader's ResourceRequest, which no registry serves: enqueue()
// fetches task.url over HttpURLConnection on a background thread into task.file (or a file named
// task.fileName in the app's download cache) and reports to the callback on the main thread.
package downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest<T extends DownloadTask> {

    private static final String TAG = "DownloadRequest";

    public DownloadTask task;

    public void enqueue(final DownloadCallback callback) {
        final DownloadTask task = this.task;
        if (task == null || TextUtils.isEmpty(task.url)) {
            throw new IllegalStateException("no task or url to download");
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = download(task, callback, main);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(Uri.fromFile(file));
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, "download of " + task.url + " failed", e);
                }
            }
        }, "download").start();
    }

    private static File target(DownloadTask task) {
        if (task.file != null) {
            return task.file;
        }
        File dir = new File(task.context.getCacheDir(), "download");
        String name = task.hasFileName && !TextUtils.isEmpty(task.fileName)
                ? task.fileName : Uri.parse(task.url).getLastPathSegment();
        return new File(dir, TextUtils.isEmpty(name) ? "download" : name);
    }

    private static File download(final DownloadTask task, final DownloadCallback callback, Handler main)
            throws IOException {
        File file = target(task);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        if (!task.forceDownload && file.length() > 0) {
            return file;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        connection.setInstanceFollowRedirects(true);
        final long start = SystemClock.elapsedRealtime();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + task.url);
            }
            final long total = connection.getContentLength();
            long downloaded = 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        report(task, callback, main, downloaded, total, now - start);
                    }
                }
            }
            report(task, callback, main, downloaded, total, SystemClock.elapsedRealtime() - start);
            return file;
        } finally {
            connection.disconnect();
        }
    }

    private static void report(final DownloadTask task, final DownloadCallback callback, Handler main,
                               final long downloaded, final long total, final long used) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (task.handler != null) {
                    task.handler.onEvent(task.url, downloaded, total, used);
                }
                callback.onProgress(task.url, downloaded, total, used);
            }
        });
    }
}
