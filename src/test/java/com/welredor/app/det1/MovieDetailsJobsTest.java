package com.welredor.app.det1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welredor.app.details.DetailsBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Server;
import media.MediaItem3;

/** The movie details screen: the loading view gives way to the content 200 ms after the fill (J44); the row of related titles (J47). */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsJobsTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = DetailsBackend.start();
        DetailsBackend.settings();
        DetailsBackend.verified();
    }

    @After
    public void tearDown() {
        DetailsBackend.stop(server);
    }

    private static MovieDetailsActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"movie\"}", MediaItem3.class));
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        DetailsBackend.await(() -> activity.binding.textOverview.getText().length() > 0);
        return activity;
    }

    @Test
    public void loadingViewHidesAfterTheFill() throws Exception {
        MovieDetailsActivity activity = open("1");
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }

    @Test
    public void relatedTitlesFillTheSourcesRow() throws Exception {
        MovieDetailsActivity activity = open("1");
        DetailsBackend.await(() -> activity.binding.sourcesRecycler.getAdapter() != null);
        assertEquals(1, activity.binding.sourcesRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.emptySourcesView.getVisibility());
    }

    @Test
    public void noRelatedTitlesShowsTheEmptyView() throws Exception {
        MovieDetailsActivity activity = open("2");
        DetailsBackend.await(() -> activity.binding.sourcesRecycler.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.binding.emptySourcesView.getVisibility());
    }
}
