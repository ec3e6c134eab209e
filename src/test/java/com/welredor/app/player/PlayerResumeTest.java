/*
 * Checks that a resume record saved under another device id does not move the episode player to
 * its saved position. The save helper writes a DownloadProgress for media "1001" of type episode
 * through the resume DAO. The test first seeks to 5000 ms by hand, so a later drop back to zero
 * shows the player reacted to the new record.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.DownloadProgress;
import db.MediaDatabase;

/**
 * The player, started by the series screen's episode row, seeks to the position saved for the
 * episode on this device only (its start at a saved position: SerieEpisodeRowTest anEpisodesPositionIsKeptUnderThatEpisode).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerResumeTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /**
     * Only the device id and the position vary between calls; the media id and type match the
     * played episode.
     */
    private static void save(String deviceId, int position) {
        DownloadProgress progress = new DownloadProgress();
        progress.setMediaId("1001");
        progress.setType("episode");
        progress.setDeviceId(deviceId);
        progress.setPosition(position);
        MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).resumeDao().save(progress);
    }

    @Test
    public void aRecordOfAnotherDeviceStartsOver() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        player.exoPlayer.seekTo(5_000);
        // The sleep and an always-true await let pending player work settle before the position is
        // read.
        Thread.sleep(300);
        TestBackend.await(() -> true);
        assertEquals(5_000, player.exoPlayer.getCurrentPosition());

        save("another-device", 42_000);
        // Polls until the position is 0: the other device's 42000 ms record is not used, and
        // playback starts over.
        TestBackend.await(() -> player.exoPlayer.getCurrentPosition() == 0);
    }
}
