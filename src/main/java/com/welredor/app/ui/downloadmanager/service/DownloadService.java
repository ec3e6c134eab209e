/*
 * Runs as a sticky background service that keeps a partial CPU wake lock in step with the "do not
 * sleep" preference. onCreate applies the current value, then subscribes to preference changes,
 * which are handed to ActionDispatcher kind 2. Each start command asks VerifyChecksumHandler to
 * reschedule all downloads. onDestroy disposes the subscription and then releases the lock.
 */
package com.welredor.app.ui.downloadmanager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.welredor.app.R;

import downloadmanager.VerifyChecksumHandler;

/**
 * Keeps the download engine running in the background; holds a CPU wake lock while the "do not
 * sleep" setting is on.
 */
public class DownloadService extends Service {

    /** The settings the service reads. */
    public static final class Pref {
        final Context context;
        final SharedPreferences prefs;

        Pref(Context context) {
            this.context = context;
            // The default shared preferences; cpuDoNotSleep reads false when the key has never
            // been stored.
            this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

        public boolean cpuDoNotSleep() {
            return prefs.getBoolean(context.getString(R.string.pref_key_cpu_do_not_sleep), false);
        }
    }

    public Pref pref;

    PowerManager.WakeLock wakeLock;

    /** The "do not sleep" setting as it changes (ActionDispatcher kind 2). */
    io.reactivex.disposables.Disposable settingsChanges;

    @Override
    public void onCreate() {
        super.onCreate();
        pref = new Pref(getApplicationContext());
        // The current value is applied before subscribing, so the lock matches the setting from
        // creation on.
        setCpuWakeLock(pref.cpuDoNotSleep());
        settingsChanges = new preferences.PreferenceChangeSource(pref.prefs).observe()
                .subscribe(new app.ui.callbacks.ActionDispatcher(this, 2));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start, including the restart the system makes for a sticky service, whose
        // intent may be null; the intent is not read here.
        VerifyChecksumHandler.getInstance(this).rescheduleAll();
        return START_STICKY;
    }

    public void setCpuWakeLock(boolean enable) {
        if (enable) {
            // At most one lock is kept: enabling again while a lock exists does nothing, so
            // acquire is never stacked on the same lock.
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "downloads:cpu");
                wakeLock.acquire();
            }
        } else if (wakeLock != null) {
            // isHeld guards release, which throws when the lock is not held; clearing the field
            // lets the next enable create a fresh lock.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        // Disposed first, so no setting change can reach the service after the lock is released
        // below.
        settingsChanges.dispose();
        setCpuWakeLock(false);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only started.
        return null;
    }
}
