package engine;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.welredor.app.R;
import com.welredor.app.ui.downloadmanager.core.exception.HttpException;
import com.welredor.app.ui.downloadmanager.core.model.StatusCode;
import com.welredor.app.ui.downloadmanager.core.storage.AppDatabase;
import com.welredor.app.ui.downloadmanager.core.storage.DownloadDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import downloads.DownloadRecord;
import entity.DownloadInfo;
import playback.PlaybackRepository;

/**
 * The download manager's engine: keeps the downloads in the database, reads each one over HTTP into
 * the app's own storage, checks its MD5 when one was given, and holds downloads back while the
 * network or battery settings forbid running.
 */
public class DownloadEngine {

    public final Context context;

    final DownloadDao dao;

    final SharedPreferences prefs;

    /** Runs the transfers. */
    final ExecutorService executor = Executors.newFixedThreadPool(2);

    /** Runs the database work, in the order it was asked for, off the caller's thread. */
    final ExecutorService io = Executors.newSingleThreadExecutor();

    /** Every known download, by id. */
    final Map<UUID, DownloadInfo> downloads = new LinkedHashMap<>();

    /** The downloads being read now. */
    final Map<UUID, Future<?>> running = new LinkedHashMap<>();

    boolean unmeteredOnly;
    boolean roaming;
    boolean onlyCharging;
    boolean batteryControl;

    protected DownloadEngine(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.dao = AppDatabase.getInstance(this.context).downloadDao();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        updateNetworkConstraints();
        updateBatteryConstraints();
    }

    /** The folder downloads go to: the app's external files "Download" folder, else its files dir. */
    public static File downloadsDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "downloads");
        }
        dir.mkdirs();
        return dir;
    }

    /** Stores a new download of url and starts it when the constraints allow. */
    public DownloadInfo addDownload(String url, String fileName, long totalBytes, String checksum, String userAgent) {
        DownloadInfo info = new DownloadInfo();
        info.id = UUID.randomUUID();
        info.url = url;
        info.fileName = fileName;
        info.dirPath = downloadsDir(context).getAbsolutePath();
        info.totalBytes = totalBytes;
        info.checksum = TextUtils.isEmpty(checksum) ? null : checksum.trim().toLowerCase();
        info.userAgent = userAgent;
        info.statusCode = StatusCode.STATUS_PENDING;
        Future<?> inserted = io.submit(() -> dao.insert(info));
        synchronized (this) {
            downloads.put(info.id, info);
        }
        startIfAllowed(info, inserted);
        // The service keeps the engine going in the background (and holds the CPU when asked to).
        context.startService(new Intent(context, com.welredor.app.ui.downloadmanager.service.DownloadService.class));
        return info;
    }

    /** Every stored download, read from the database (call off the main thread). */
    public List<DownloadInfo> getDownloads() {
        List<DownloadInfo> list = new ArrayList<>();
        List<DownloadRecord> records = dao.observeAll().blockingGet();
        synchronized (this) {
            for (DownloadRecord record : records) {
                DownloadInfo known = downloads.get(record.info.id);
                list.add(known != null ? known : record.info);
            }
        }
        return list;
    }

    /**
     * Removes the downloads with these ids (from the database, and their files when withFile), on
     * the engine's own thread; the future tells when it is done.
     */
    public Future<?> deleteDownloads(String[] ids, boolean withFile) {
        return io.submit(() -> removeNow(ids, withFile));
    }

    void removeNow(String[] ids, boolean withFile) {
        List<DownloadInfo> infos = new ArrayList<>();
        for (DownloadInfo info : getDownloads()) {
            for (String id : ids) {
                if (id != null && id.equals(info.id.toString())) {
                    infos.add(info);
                }
            }
        }
        for (DownloadInfo info : infos) {
            Future<?> future;
            synchronized (this) {
                downloads.remove(info.id);
                future = running.remove(info.id);
            }
            if (future != null) {
                future.cancel(true);
            }
            info.statusCode = StatusCode.STATUS_STOPPED;
            dao.delete(info);
            if (withFile) {
                new File(info.dirPath, info.fileName).delete();
            }
        }
    }

    /** Reads the network settings: unmetered connections only, and whether roaming is allowed. */
    public void updateNetworkConstraints() {
        unmeteredOnly = prefs.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
        roaming = prefs.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
    }

    /** Reads the battery settings: only while charging, and holding back on a low battery. */
    public void updateBatteryConstraints() {
        onlyCharging = prefs.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false);
        batteryControl = prefs.getBoolean(context.getString(R.string.pref_key_battery_control), false);
    }

    /** Starts every unfinished download the constraints now allow (looked up off the caller's thread). */
    public Future<?> rescheduleAll() {
        return io.submit(() -> {
            for (DownloadInfo info : getDownloads()) {
                if (!StatusCode.isFinished(info.statusCode)) {
                    startIfAllowed(info, null);
                }
            }
        });
    }

    /**
     * Saves a changed download (on the engine's own thread). deleteFile removes what was written so
     * far; restart runs it again when the constraints allow.
     */
    public Future<?> update(DownloadInfo info, boolean deleteFile, boolean restart) {
        return io.submit(() -> {
            if (deleteFile) {
                new File(info.dirPath, info.fileName).delete();
            }
            if (restart) {
                info.statusCode = StatusCode.STATUS_PENDING;
                info.statusMessage = null;
            }
            dao.update(info);
            if (restart) {
                startIfAllowed(info, null);
            }
        });
    }

    /** Whether the current network and battery allow downloads to run. */
    public boolean constraintsMet() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                return false;
            }
            if (unmeteredOnly && cm.isActiveNetworkMetered()) {
                return false;
            }
            if (!roaming && network.isRoaming()) {
                return false;
            }
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            if (onlyCharging && plugged == 0) {
                return false;
            }
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (batteryControl && plugged == 0 && level >= 0 && scale > 0 && level * 100 / scale < 15) {
                return false;
            }
        }
        return true;
    }

    /** Starts the transfer (after the row was stored, when stored is given) or marks it waiting. */
    synchronized void startIfAllowed(DownloadInfo info, Future<?> stored) {
        if (running.containsKey(info.id)) {
            return;
        }
        downloads.put(info.id, info);
        if (!constraintsMet()) {
            info.statusCode = StatusCode.STATUS_WAITING_FOR_NETWORK;
            io.submit(() -> dao.update(info));
            return;
        }
        running.put(info.id, executor.submit(() -> {
            if (stored != null) {
                try {
                    stored.get();
                } catch (Exception e) {
                    synchronized (this) {
                        running.remove(info.id);
                    }
                    return;
                }
            }
            run(info);
        }));
    }

    /** Waits until the download with this id has stopped running (for callers that need the file). */
    public void await(UUID id) throws Exception {
        Future<?> future;
        synchronized (this) {
            future = running.get(id);
        }
        if (future != null) {
            future.get();
        }
    }

    void run(DownloadInfo info) {
        info.statusCode = StatusCode.STATUS_RUNNING;
        dao.update(info);
        HttpURLConnection connection = null;
        File file = new File(info.dirPath, info.fileName);
        try {
            connection = (HttpURLConnection) new URL(info.url).openConnection();
            if (info.userAgent != null) {
                connection.setRequestProperty("User-Agent", info.userAgent);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new HttpException("HTTP " + code + " " + connection.getResponseMessage(), code);
            }
            new File(info.dirPath).mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("Cancelled");
                    }
                    out.write(buffer, 0, read);
                }
            }
            info.totalBytes = file.length();
            if (!PlaybackRepository.getInstance(context).verifyChecksum(info)) {
                info.statusCode = StatusCode.STATUS_CHECKSUM_ERROR;
                info.statusMessage = context.getString(R.string.error_verify_checksum);
            } else {
                info.statusCode = StatusCode.STATUS_SUCCESS;
                info.statusMessage = null;
            }
        } catch (HttpException e) {
            info.statusCode = e.responseCode;
            info.statusMessage = e.getMessage();
        } catch (IOException e) {
            info.statusCode = StatusCode.STATUS_FILE_ERROR;
            info.statusMessage = e.getMessage();
        } catch (RuntimeException e) {
            info.statusCode = StatusCode.STATUS_UNKNOWN_ERROR;
            info.statusMessage = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        synchronized (this) {
            running.remove(info.id);
            if (!downloads.containsKey(info.id)) {
                return;
            }
        }
        dao.update(info);
    }
}
