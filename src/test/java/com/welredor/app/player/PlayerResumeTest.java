package com.welredor.app.player;

import static org.junit.Assert.assertEquals;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.DownloadProgress;
import db.MediaDatabase;
import utils.ViewUtils;

/** J81: the player starts at the position saved for the title on this device. */
@RunWith(RobolectricTestRunner.class)
public class PlayerResumeTest {
    private PlayerBackend backend;

    @After
    public void stop() {
        backend.stop();
    }

    private static void save(String deviceId, int position) {
        DownloadProgress progress = new DownloadProgress();
        progress.setMediaId("101");
        progress.setType("serie");
        progress.setDeviceId(deviceId);
        progress.setPosition(position);
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).resumeDao().save(progress);
    }

    @Test
    public void startsAtTheSavedPosition() throws Exception {
        backend = new PlayerBackend("{}");
        save(ViewUtils.getDeviceId(RuntimeEnvironment.getApplication()), 42_000);
        EasyPlexMainPlayer player = PlayerBackend.startSeries();
        TestBackend.await(() -> player.exoPlayer.getCurrentPosition() == 42_000);
    }

    @Test
    public void aRecordOfAnotherDeviceStartsOver() throws Exception {
        backend = new PlayerBackend("{}");
        EasyPlexMainPlayer player = PlayerBackend.startSeries();
        player.exoPlayer.seekTo(5_000);
        Thread.sleep(300);
        TestBackend.await(() -> true);
        assertEquals(5_000, player.exoPlayer.getCurrentPosition());

        save("another-device", 42_000);
        TestBackend.await(() -> player.exoPlayer.getCurrentPosition() == 0);
    }
}
