package com.welredor.app.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import downloadmanager.VerifyChecksumHandler;

/**
 * Starts every unfinished download the settings now allow (enqueued with the tag "reschedule"
 * after a network or battery setting changes).
 */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        VerifyChecksumHandler.getInstance(getApplicationContext()).rescheduleAll();
        return Result.success();
    }
}
