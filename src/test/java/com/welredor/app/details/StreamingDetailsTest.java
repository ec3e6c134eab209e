package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem3;

/** J42: a live channel fills its details screen; premium shows the badge; not verified finishes. */
@RunWith(RobolectricTestRunner.class)
public class StreamingDetailsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    private static StreamingetailsActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"streaming\"}", MediaItem3.class));
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.titleText.getText().length() > 0);
        return activity;
    }

    @Test
    public void seedChannelFillsTheScreen() throws Exception {
        TestBackend.verified();
        StreamingetailsActivity activity = open("301");
        assertEquals("Harbour News 24", activity.binding.titleText.getText().toString());
        assertEquals("Round-the-clock local news.", activity.binding.overviewText.getText().toString());
        assertTrue(activity.binding.viewsText.getText().toString().endsWith("410"));
        assertEquals(View.GONE, activity.binding.premiumBadge.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void premiumChannelShowsTheBadge() throws Exception {
        TestBackend.verified();
        assertEquals(View.VISIBLE, open("302").binding.premiumBadge.getVisibility());
    }

    @Test
    public void unverifiedCopyFinishes() throws Exception {
        assertTrue(open("301").isFinishing());
    }
}
