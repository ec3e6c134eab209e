package com.welredor.app.details;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import db.DownloadProgress;
import db.MediaDatabase;

/** Writes the local resume record of an episode, as the rows read it. */
final class ResumeRecord {

    private ResumeRecord() {
    }

    /** Episode episodeId at 512 of 2048 (position and bytes), written on the given device. */
    static void save(String episodeId, String deviceId) throws Exception {
        DownloadProgress progress = new DownloadProgress();
        progress.setMediaId(episodeId);
        progress.setEpisodeId(episodeId);
        progress.setType("episode");
        progress.setDeviceId(deviceId);
        progress.setPosition(512);
        progress.setDownloaded(512);
        progress.setDuration(2048);
        Executors.newSingleThreadExecutor().submit(() -> MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).resumeDao().save(progress)).get();
    }
}
