package downloadmanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import checksum.ChecksumTask;
import engine.DownloadEngine;

/**
 * The download engine as the list screens and preference handlers hold it (one instance per
 * process), with the pending info requests, their listeners and the checksum tasks waiting on it.
 */
public final class VerifyChecksumHandler extends DownloadEngine {

    public static VerifyChecksumHandler instance;

    public final Map<UUID, Object> infoRequests = new ConcurrentHashMap<>();

    public final List<InfoListener> listeners = new CopyOnWriteArrayList<>();

    public final List<ChecksumTask> tasks = new ArrayList<>();

    /** Network and battery setting changes (CallbackHandler kind 3: constraints, then reschedule). */
    public final io.reactivex.disposables.Disposable settingsChanges;

    private VerifyChecksumHandler(Context context) {
        super(context);
        settingsChanges = new preferences.PreferenceChangeSource(androidx.preference.PreferenceManager.getDefaultSharedPreferences(this.context))
                .observe().subscribe(new app.converter.CallbackHandler(this, 3));
    }

    public static synchronized VerifyChecksumHandler getInstance(Context context) {
        if (instance == null) {
            instance = new VerifyChecksumHandler(context);
        }
        return instance;
    }

    /** Whether anyone still waits on this engine's results. */
    public boolean isActive() {
        return !tasks.isEmpty() || !listeners.isEmpty();
    }

    public Future<?> delete(String[] ids, boolean withFile) {
        return deleteDownloads(ids, withFile);
    }
}
