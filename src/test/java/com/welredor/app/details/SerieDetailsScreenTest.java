package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

import media.MediaItem3;

/**
 * J40: the seed series fills its name, overview and "Seasons: 2". J49: with local favourites the
 * favourite button adds the series to My List (J48: the icon shows the
 * local list's status), then removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private static SerieDetailsActivity open() throws Exception {
        TestBackend.settings();
        TestBackend.verified();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"101\",\"name\":\"Tidewater\",\"title\":\"Tidewater\",\"type\":\"serie\"}", MediaItem3.class));
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.binding.textSeasons.getText().length() > 0);
        return activity;
    }

    @Test
    public void favouriteButtonAddsThenRemovesFromMyList() throws Exception {
        SerieDetailsActivity activity = open();
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        activity.binding.favoriteButton.performClick();
        assertEquals("Added: Tidewater", ShadowToast.getTextOfLatestToast());
        TestBackend.await(() -> {
            try {
                return Executors.newSingleThreadExecutor().submit(() -> activity.apiService.mediaDao.isInWatchlist(101)).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // J48: the screen opened again reads the status from the local list.
        assertEquals(R.drawable.ic_in_favorite, shadowOf(open().binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        activity.binding.favoriteButton.performClick();
        assertEquals("Removed: Tidewater", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seedSeriesFillsTheScreenWithSeasons() throws Exception {
        SerieDetailsActivity activity = open();
        assertEquals("Tidewater", activity.binding.textName.getText().toString());
        assertEquals("A coastal town and the family that runs its ferry.", activity.binding.textOverview.getText().toString());
        assertEquals("Seasons: 2", activity.binding.textSeasons.getText().toString());
    }
}
