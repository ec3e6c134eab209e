package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The anime screen, opened from the home's content card. The seed anime fills its title,
 * overview and "Seasons: 1"; then the loading view is hidden and the content shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    @Test
    public void seedAnimeFillsTheScreen() throws Exception {
        TestBackend.verified();
        AnimeDetailsActivity activity = FromHome.open(R.id.content_list, AnimeDetailsActivity.class);
        TestBackend.await(() -> activity.binding.seasonsCountText.getText().length() > 0);
        assertEquals("Lantern Fox", activity.binding.titleText.getText().toString());
        assertEquals("A fox spirit guards a mountain lantern.", activity.binding.overviewText.getText().toString());
        assertEquals("Seasons: 1", activity.binding.seasonsCountText.getText().toString());
        // The loading view gives way to the content.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }
}
