/*
 * Opens channels from the home's live-channel card through PlayFromAppTest.channel, by card index.
 * Tests that expect the screen to stay call TestBackend.verified first. Card 0 is a plain channel
 * and card 1 a premium one. Without the verified flag the screen finishes.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's live-channel card opens its channel, which fills its details screen; premium shows the badge; not verified finishes. */
@RunWith(RobolectricTestRunner.class)
public class StreamingDetailsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    @Test
    public void seedChannelFillsTheScreen() throws Exception {
        TestBackend.verified();
        StreamingetailsActivity activity = PlayFromAppTest.channel(0);
        assertEquals("Harbour News 24", activity.binding.titleText.getText().toString());
        assertEquals("Round-the-clock local news.", activity.binding.overviewText.getText().toString());
        // Only the ending is checked, so any label text before the view count of 410 is ignored.
        assertTrue(activity.binding.viewsText.getText().toString().endsWith("410"));
        assertEquals(View.GONE, activity.binding.premiumBadge.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void premiumChannelShowsTheBadge() throws Exception {
        TestBackend.verified();
        assertEquals(View.VISIBLE, PlayFromAppTest.channel(1).binding.premiumBadge.getVisibility());
    }

    @Test
    public void unverifiedCopyFinishes() throws Exception {
        // Neither the rule nor the test sets the verified flag, so the screen finishes.
        assertTrue(PlayFromAppTest.channel(0).isFinishing());
    }
}
