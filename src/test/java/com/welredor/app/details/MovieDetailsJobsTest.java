/*
 * Covers the movie details screen's background work. The loading view hides about 200 ms after the
 * content fills, which the 250 ms idle covers. A resume record for this device shows the progress
 * bar, while a record from another device hides it. The related-titles row either fills or shows
 * its empty view. Resume records are written to the local Room database on a worker thread, and
 * the teardown clears them because the database outlives a test.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Executors;

import account.User;

import db.DownloadProgress;
import db.MediaDatabase;
import managers.AuthManager;
import utils.ViewUtils;

/** The movie details screen: the loading view gives way to the content 200 ms after the fill; the row of related titles; the resume bar. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsJobsTest {
    /**
     * The backend rule provides settings and a verified state, so the screen stays open.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** The local database outlives a test; the rows a test wrote go with it. */
    @After
    public void tearDown() throws Exception {
        // The database access runs on a worker thread and the test blocks on get(), because the
        // DAO is called off the main thread.
        Executors.newSingleThreadExecutor().submit(() -> MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).resumeDao().clear()).get();
    }

    @Test
    public void loadingViewHidesAfterTheFill() throws Exception {
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        // Right after opening, the loading view is still showing.
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
        // 250 ms passes the 200 ms delay after the fill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }

    /** A signed-in user (id 1) whose resume record of movie 1 was written on this or another device. */
    private static void resumeRecord(String deviceId) throws Exception {
        // User id 1 matches the record's userId, so the screen finds the record for the signed-in
        // user.
        new AuthManager(RuntimeEnvironment.getApplication()).saveUser(new Gson().fromJson("{\"id\":1}", User.class));
        DownloadProgress progress = new DownloadProgress();
        progress.setUserId(1);
        progress.setDeviceId(deviceId);
        progress.setMediaId("1");
        progress.setType("movie");
        // With position 1500 and duration 6000, 1500 / 6000 gives the 25 that the progress bar is
        // expected to show.
        progress.setPosition(1500);
        progress.setDuration(6000);
        Executors.newSingleThreadExecutor().submit(() -> MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).resumeDao().save(progress)).get();
    }

    @Test
    public void resumeRecordOfThisDeviceShowsTheBar() throws Exception {
        // The record carries this device's id, so it counts as local progress.
        resumeRecord(ViewUtils.getDeviceId(RuntimeEnvironment.getApplication()));
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        // The bar fills asynchronously, so the test waits for 25 instead of reading it at once.
        TestBackend.await(() -> activity.binding.resumeProgressBar.getProgress() == 25);
        assertEquals(View.VISIBLE, activity.binding.resumeProgressBar.getVisibility());
        assertEquals("The Quiet Harbour", activity.binding.resumeTitle.getText().toString());
    }

    @Test
    public void resumeRecordOfAnotherDeviceHidesTheBar() throws Exception {
        // A device id different from this device's means the record is ignored for the resume bar.
        resumeRecord("another-device");
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        // Idling past the 200 ms fill gives the screen time to run its resume check before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(View.GONE, activity.binding.resumeProgressBar.getVisibility());
        assertEquals(View.GONE, activity.binding.resumeInfo.getVisibility());
    }

    @Test
    public void relatedTitlesFillTheSourcesRow() throws Exception {
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        TestBackend.await(() -> activity.binding.sourcesRecycler.getAdapter() != null);
        // The seed movie has one related title, and with a non-empty row the empty view stays
        // hidden.
        assertEquals(1, activity.binding.sourcesRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.emptySourcesView.getVisibility());
    }

    @Test
    public void noRelatedTitlesShowsTheEmptyView() throws Exception {
        // This seed title has no related titles, so the row's empty view shows instead.
        MovieDetailsActivity activity = TestBackend.movieFromHome("Paper Moons");
        TestBackend.await(() -> activity.binding.sourcesRecycler.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.binding.emptySourcesView.getVisibility());
    }
}
