package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Trailer source "All" (the seed settings'): a title with a trailer starts the player on the
 * trailer's link; a title with no trailer and no preview fills title and overview and shows the "unavailable" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** From the start with the seed settings: the movie's trailer button opens the preview, which plays the trailer. */
    @Test
    public void movieTrailerButtonPlaysTheTrailer() throws Exception {
        MovieDetailsActivity movie = MovieDetailsScreenTest.open();
        movie.binding.buttonTrailer.performClick();
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, shadowOf(movie).getNextStartedActivity()).setup().get();

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("https://videos.example.org/trailers/1.mp4", player.getStringExtra("link"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Orbit Line has no trailer: its trailer button opens the preview, which says so. */
    @Test
    public void titleWithoutTrailerShowsUnavailable() throws Exception {
        MovieDetailsActivity movie = TestBackend.movieFromHome("Orbit Line");
        movie.binding.buttonTrailer.performClick();
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, shadowOf(movie).getNextStartedActivity()).setup().get();

        assertEquals("Orbit Line", activity.binding.textTitle.getText().toString());
        assertEquals("A repair crew is stranded on a cargo station.", activity.binding.textOverview.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
