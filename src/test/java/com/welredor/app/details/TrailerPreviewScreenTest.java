package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import media.MediaItem3;

/**
 * J60, trailer source "All" (the seed settings'): a title with a trailer starts the player on the
 * trailer's link; a title with no trailer and no preview fills title and overview and shows the "unavailable" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** The preview screen started as the details screens' trailer buttons start it, on the given title. */
    private static TrailerPreviewActivity open(String titleJson) {
        TestBackend.settings("{\"trailer_source\":\"All\"}");
        MediaItem3 item = new Gson().fromJson(titleJson, MediaItem3.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", item);
        return Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
    }

    /** From the start with the seed settings: the movie's trailer button opens the preview, which plays the trailer. */
    @Test
    public void movieTrailerButtonPlaysTheTrailer() throws Exception {
        TestBackend.settings();
        TestBackend.verified();
        MovieDetailsActivity movie = MovieDetailsScreenTest.open();
        movie.binding.buttonTrailer.performClick();
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, shadowOf(movie).getNextStartedActivity()).setup().get();

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("https://videos.example.org/trailers/1.mp4", player.getStringExtra("link"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void titleWithoutTrailerShowsUnavailable() {
        TrailerPreviewActivity activity = open("{\"id\":\"1\",\"title\":\"The Quiet Harbour\",\"genres\":[],\"overview\":\"A lighthouse keeper finds a boat with no crew.\"}");

        assertEquals("The Quiet Harbour", activity.binding.textTitle.getText().toString());
        assertEquals("A lighthouse keeper finds a boat with no crew.", activity.binding.textOverview.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
