package com.welredor.app.details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import media.MediaItem3;

/** J41: the seed anime fills its title, overview and "Seasons: 1". */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings();

    @Test
    public void seedAnimeFillsTheScreen() throws Exception {
        TestBackend.verified();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"201\",\"name\":\"Lantern Fox\",\"type\":\"anime\"}", MediaItem3.class));
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.seasonsCountText.getText().length() > 0);
        assertEquals("Lantern Fox", activity.binding.titleText.getText().toString());
        assertEquals("A fox spirit guards a mountain lantern.", activity.binding.overviewText.getText().toString());
        assertEquals("Seasons: 1", activity.binding.seasonsCountText.getText().toString());
    }
}
