package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.AppConfig;
import utils.ViewUtils;

/**
 * On the live channel screen (player.DialogClickListener kind 1): without a Cast session
 * the picked server plays in the built-in player; a server without its own User-Agent clears the
 * one stored before.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelRouteTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified().withSeedSettings("{}");

    @After
    public void tearDown() {
        AppConfig.userAgent = null;
    }

    @Test
    public void thePickedServerPlaysHereWithoutTheEarlierUserAgent() throws Exception {
        AppConfig.userAgent = "Earlier/1.0";
        StreamingetailsActivity activity = CastQueueTest.pickServer();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewUtils.PLAYER_ACTIVITY, started.getComponent().getClassName());
        assertEquals("https://live.example.org/301/index.m3u8", started.getStringExtra(ViewUtils.EXTRA_LINK));
        assertNull(AppConfig.userAgent);
    }
}
