/*
 * Runs the link check on a single-thread executor, so repeated fetches queue and run one at a
 * time. fetch writes its findings into the shared params object, and addDownload later reads that
 * same object, so addDownload gives a complete row only after fetchState has reported FETCHED.
 */
package downloads;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welredor.app.ui.downloadmanager.core.exception.HttpException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import downloadmanager.VerifyChecksumHandler;
import entity.DownloadInfo;
import settings.SettingsRepository;

/**
 * Add-download-by-link: asks the server about the link (file name and size) and adds the download.
 * fetchState tells the screen FETCHING, then FETCHED or ERROR with the typed error.
 */
public class FetchLinkViewModel extends AndroidViewModel {

    public enum Status {
        UNKNOWN, FETCHING, FETCHED, ERROR
    }

    public static final class FetchState {
        public final Status status;
        public final Throwable error;

        public FetchState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /** What the user typed and what the fetch found. */
    public static final class Params extends BaseObservable {
        public String url;
        public String referer;
        public String checksum;
        public String fileName;
        /**
         * Stays -1 until a fetch succeeds. getContentLengthLong also gives -1 when the server
         * sends no length.
         */
        public long totalBytes = -1;
        public String userAgent;
    }

    public final Params params = new Params();

    public final SettingsRepository settings;

    /**
     * Starts as UNKNOWN, so an observer that attaches before any fetch gets a non-null state.
     */
    public final MutableLiveData<FetchState> fetchState = new MutableLiveData<>(new FetchState(Status.UNKNOWN, null));

    /**
     * Shut down in onCleared. A task already running finishes, but no new one is accepted.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FetchLinkViewModel(@NonNull Application application) {
        super(application);
        settings = new SettingsRepository(application);
    }

    /** Reads the link's headers on a worker; the result arrives through fetchState. */
    public Future<?> fetchLink() {
        // Posted before the task is queued, so the screen shows FETCHING even while an earlier
        // fetch is still running.
        fetchState.postValue(new FetchState(Status.FETCHING, null));
        return executor.submit(() -> {
            try {
                fetch();
                fetchState.postValue(new FetchState(Status.FETCHED, null));
            } catch (Exception e) {
                fetchState.postValue(new FetchState(Status.ERROR, e));
            }
        });
    }

    void fetch() throws IOException {
        // A null url becomes "", and new URL("") throws MalformedURLException, which ends in
        // ERROR.
        String url = params.url == null ? "" : params.url.trim();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (!TextUtils.isEmpty(params.userAgent)) {
                connection.setRequestProperty("User-Agent", params.userAgent);
            }
            if (!TextUtils.isEmpty(params.referer)) {
                connection.setRequestProperty("Referer", params.referer);
            }
            int code = connection.getResponseCode();
            // Only 200 counts as success, so a 206 or 404 becomes an HttpException that carries
            // the code.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new HttpException("HTTP " + code, code);
            }
            // The trimmed URL is stored back, so addDownload uses the same string that was
            // checked.
            params.url = url;
            params.totalBytes = connection.getContentLengthLong();
            String name = URLUtil.guessFileName(url, connection.getHeaderField("Content-Disposition"),
                    connection.getContentType());
            params.fileName = TextUtils.isEmpty(name) ? Uri.parse(url).getLastPathSegment() : name;
        } finally {
            // Runs on success and on every thrown exception, so the connection is always released.
            connection.disconnect();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the worker thread once the screen's ViewModel is discarded.
        executor.shutdown();
    }

    /** Adds the fetched link to the download engine. */
    public DownloadInfo addDownload() {
        // Passes params as they stand; checksum and userAgent come from user input and may be
        // null.
        return VerifyChecksumHandler.getInstance(getApplication())
                .addDownload(params.url, params.fileName, params.totalBytes, params.checksum, params.userAgent);
    }
}
