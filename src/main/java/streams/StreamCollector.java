package streams;

import android.content.Context;

import com.welredor.app.ui.downloadmanager.core.storage.AppDatabase;
import com.welredor.app.ui.downloadmanager.core.storage.DownloadDao;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the stored downloads for a list and hands them to the list (listener); its loads end with
 * disposables.
 */
public class StreamCollector {
    public final Storage repository;
    public final StreamListener listener;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamCollector(Context context, StreamListener listener) {
        this.repository = new Storage(AppDatabase.getInstance(context).downloadDao());
        this.listener = listener;
    }

    /** The download manager's storage as the list reads it; database.dao is the downloads table. */
    public static final class Storage {
        public final Storage database = this;
        public final DownloadDao dao;

        public Storage(DownloadDao dao) {
            this.dao = dao;
        }
    }
}
