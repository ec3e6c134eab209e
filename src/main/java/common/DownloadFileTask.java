/*
 * Copies the content at one URL into a local file on a background thread, then passes the file to
 * the listener on the main thread. A non-200 answer or an IOException makes the background step
 * return null. onPostExecute then returns without calling the listener.
 */
package common;

import android.os.AsyncTask;
import android.util.Log;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import download.FileDownloader;

/**
 * Downloads the file at the given URL into path off the main thread, then hands the file to the
 * listener on the main thread. A failed download reaches the listener not at all.
 */
public class DownloadFileTask extends AsyncTask<String, Void, File> {

    private final String path;
    private final FileDownloader.ContentListener listener;

    public DownloadFileTask(String path, FileDownloader.ContentListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(path);
        HttpURLConnection connection = null;
        try {
            // Only the first URL given to execute is used.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // A 404 or a 500, for example, returns null before any file is opened for writing.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // Both streams are closed on every path. The output stream overwrites any file already
            // at path.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return file;
        } catch (IOException e) {
            Log.e("DownloadFileTask", "download failed", e);
            return null;
        } finally {
            // Runs after every return and every catch, so the connection is released on failure
            // too.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            // An exception from the listener's a(file) is logged and not rethrown.
            listener.a(file);
        } catch (ZipException e) {
            Log.e("DownloadFileTask", "unzip failed", e);
        }
    }
}
