/*
 * Builds the episode details screen directly from an Intent that carries an episode parsed from
 * JSON with premium set to 0, then taps play twice, half a second apart. The player start is
 * expected to wait on the main looper, and the second tap replaces the pending start. As a result,
 * exactly one activity starts.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import models.MediaItem2;

/** The episode details play button starts the Loader; a second tap replaces the running one. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsLoaderTest {

    @Test
    public void twoQuickTapsStartTheEpisodeOnce() {
        MediaItem2 episode = new Gson().fromJson("{\"name\":\"Pilot\",\"premium\":0,\"link\":\"https://video.example/pilot.m3u8\"}", MediaItem2.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", episode);
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();

        activity.binding.playButton.performClick();
        // Advancing 500 ms is not enough to run the delayed start, which the null check after the
        // second tap confirms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.binding.playButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Two more seconds let the pending start run. The two reads that follow show one started
        // activity and no second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
