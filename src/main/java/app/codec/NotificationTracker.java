/*
 * Posts and replaces one status-bar notification per download. buildTag turns a download's state
 * into a "kind:id" tag, or null when nothing should be shown. showNotification posts under that
 * tag, cancels the download's earlier notification when its tag changed, and records the new tag
 * in activeNotifications. Every notification is posted with id 0, so the tag alone tells them
 * apart, and a caller passes the tag from buildTag together with its matching kind.
 */
package app.codec;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

import com.welredor.app.ui.downloadmanager.core.model.StatusCode;

import java.util.UUID;

import downloads.DownloadRecord;
import entity.DownloadInfo;
import io.reactivex.disposables.CompositeDisposable;
import settings.SettingsRepository;

/**
 * Keeps one notification per download on screen: kind 1 while it runs (with progress), kind 2
 * while it waits, kind 3 once it finished. Each shown notification is tracked by the download id
 * with its tag ("kind:id") and the time of its last update.
 */
public class NotificationTracker {

    public static final String CHANNEL_ID = "downloads";

    public static final int KIND_PROGRESS = 1;
    public static final int KIND_PENDING = 2;
    public static final int KIND_FINISHED = 3;

    public static final class TrackedNotification {
        public final String tag;
        /**
         * Taken from SystemClock.elapsedRealtime, which counts from boot and does not jump when
         * the wall clock is changed.
         */
        public final long lastUpdateTime;

        public TrackedNotification(String tag, long lastUpdateTime) {
            this.tag = tag;
            this.lastUpdateTime = lastUpdateTime;
        }
    }

    public final Context context;

    public final SettingsRepository settings;

    public final NotificationManager notificationManager;

    /**
     * Keyed by download id, so a later showNotification for the same download replaces its entry
     * rather than adding a second one.
     */
    public final ArrayMap<UUID, TrackedNotification> activeNotifications = new ArrayMap<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public NotificationTracker(Context context) {
        // Keeps the application context when there is one, so the tracker does not hold on to an
        // activity.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.settings = new SettingsRepository(this.context);
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (API 26); on older versions NotificationCompat
        // ignores the channel id and nothing needs creating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(com.welredor.app.R.string.downloads), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * "kind:id" for the download's state, or null when it needs no new notification (stopped, or
     * finished and already notified: notificationState 2).
     */
    public static String buildTag(DownloadInfo info) {
        int kind;
        if (info.statusCode == StatusCode.STATUS_RUNNING) {
            kind = KIND_PROGRESS;
        } else if (info.statusCode == StatusCode.STATUS_PENDING || info.statusCode == StatusCode.STATUS_WAITING_FOR_NETWORK) {
            kind = KIND_PENDING;
        } else if (StatusCode.isFinished(info.statusCode) && info.statusCode != StatusCode.STATUS_STOPPED
                && info.notificationState != 2) {
            kind = KIND_FINISHED;
        } else {
            return null;
        }
        // Example: a download with id X that waits for network gives "2:X"; once it runs the tag
        // becomes "1:X".
        return kind + ":" + info.id;
    }

    /** Shows (or replaces) the download's notification and tracks it under tag. */
    public void showNotification(DownloadRecord record, TrackedNotification previous, String tag, int kind) {
        DownloadInfo info = record.info;
        // A changed tag means the kind changed, e.g. "1:X" becoming "3:X" on completion; the old
        // notification is cancelled so the progress one does not stay beside the finished one,
        // while an unchanged tag is simply replaced by notify below.
        if (previous != null && previous.tag != null && !previous.tag.equals(tag)) {
            notificationManager.cancel(previous.tag, 0);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(info.fileName)
                .setOnlyAlertOnce(true);
        if (kind == KIND_PROGRESS) {
            // Ongoing so it cannot be swiped away while running; the bar is indeterminate (max 0),
            // as no byte counts are passed.
            builder.setOngoing(true).setProgress(0, 0, true);
        } else if (kind == KIND_FINISHED) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentText(info.statusCode == StatusCode.STATUS_SUCCESS ? null : info.statusMessage)
                    .setAutoCancel(true);
            String sound = settings.notifySound();
            // A null or empty setting leaves setSound uncalled, so the default sound applies.
            if (!TextUtils.isEmpty(sound)) {
                builder.setSound(Uri.parse(sound));
            }
        }
        notificationManager.notify(tag, 0, builder.build());
        // Recorded after notify, so the stored tag is the one now on screen.
        activeNotifications.put(info.id, new TrackedNotification(tag, SystemClock.elapsedRealtime()));
    }
}
