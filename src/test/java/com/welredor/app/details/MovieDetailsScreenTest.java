package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.ui.callbacks2.MediaListAdapter;
import media.MediaItem3;

/**
 * The movie details screen. J39: the seed movie fills title, overview and genre; not verified ->
 * the screen finishes. J96: tapping a home row card opens this screen with the item in "movie".
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsScreenTest {
    private static final String MOVIE = "{\"id\":\"1\",\"title\":\"The Quiet Harbour\",\"type\":\"movie\",\"badge\":0}";
    @Rule
    public final TestBackend backend = new TestBackend();

    private static MovieDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson(MOVIE, MediaItem3.class));
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void seedMovieFillsTheScreen() throws Exception {
        TestBackend.verified();
        MovieDetailsActivity activity = open();
        TestBackend.await(() -> activity.binding.textOverview.getText().length() > 0);
        assertEquals("The Quiet Harbour", activity.binding.textMovieTitle.getText().toString());
        assertEquals("A lighthouse keeper finds a boat with no crew.", activity.binding.textOverview.getText().toString());
        assertEquals("Drama", activity.binding.textGenre.getText().toString());
    }

    @Test
    public void unverifiedCopyFinishes() throws Exception {
        MovieDetailsActivity activity = open();
        TestBackend.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeRowCardOpensMovieDetails() {
        MediaListAdapter adapter = new MediaListAdapter();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        adapter.context = home;
        adapter.items = Collections.singletonList(new Gson().fromJson(MOVIE, MediaItem3.class));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(adapter.context), 0);
        adapter.onBindViewHolder(holder, 0);
        ((MediaListAdapter.RowViewHolder) holder).binding.rowLayout.performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", ((MediaItem3) started.getParcelableExtra("movie")).getId());
    }
}
