/*
 * Checks moving on from an episode. Dismissing the up-next prompt cancels its countdown and keeps
 * the current file. The play-next button loads the following episode's file and name, or finishes
 * the activity when the episode is the last of the season.
 */
package com.welredor.app.ui.player.activities;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The next episode of the season that plays, from the backend's season list (series
 * 101, season 501: episodes 1001 "Low Tide" and 1002 "Crossing"), the player started by the
 * series screen's episode row.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNextEpisodeTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void dismissingUpNextStopsTheCountdown() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        player.showUpNext();
        // The countdown timer is not set at once, so the test waits for it before dismissing.
        await(() -> player.nextEpisodeTimer != null);

        player.binding.upNextDismiss.performClick();
        assertNull(player.nextEpisodeTimer);
        assertEquals(View.GONE, player.binding.upNextLayout.getVisibility());
        // Advancing the main looper eleven seconds after the dismissal lets any leftover timed
        // work run, and the player still plays 1x1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("https://videos.example.org/series/101/1x1.mp4", PlayFromAppTest.playing(player));
    }

    @Test
    public void playNextJumpsToTheNextEpisodeAndLeavesAfterTheLast() throws Exception {
        EasyPlexMainPlayer first = PlayFromAppTest.episode(0);
        first.binding.playNextButton.performClick();
        await(() -> PlayFromAppTest.playing(first).endsWith("1x2.mp4"));
        assertEquals("Crossing", first.getPlayerController().getEpisodeName());
        assertFalse(first.isFinishing());

        // Episode index 1 is Crossing, the season's last, so play-next has nothing to load and the
        // activity finishes.
        EasyPlexMainPlayer last = PlayFromAppTest.episode(1);
        last.binding.playNextButton.performClick();
        await(last::isFinishing);
        assertTrue(last.isFinishing());
    }
}
